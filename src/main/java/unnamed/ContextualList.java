/*
 * Keeps a list of Item subtypes together with the Android Context it was created with.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public abstract class ContextualList<T extends Item> extends ArrayList<T> {
    public final Context context;

    public ContextualList(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

}
