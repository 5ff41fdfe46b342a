/*
 * Joins the string forms of parts with a fixed separator into an Appendable or StringBuilder. Each
 * builder entry point delegates to appendToAppendable.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public class Joiner {
    public final String separator;

    public Joiner(String separator) {
        this.separator = Preconditions.checkNotNull(separator);
    }

    public static Joiner of(char separator) {
        return new Joiner(String.valueOf(separator));
    }

    public <A extends Appendable> A appendToAppendable(A appendable, Iterator<? extends Object> parts) throws IOException {
        Preconditions.checkNotNull(appendable);
        // The separator goes only between parts. For example, parts a, b and c with ',' give
        // "a,b,c", and an empty iterator appends nothing.
        if (parts.hasNext()) {
            appendable.append(toCharSequence(parts.next()));
            while (parts.hasNext()) {
                appendable.append(separator);
                appendable.append(toCharSequence(parts.next()));
            }
        }
        return appendable;
    }

    public final StringBuilder appendToBuilder(StringBuilder builder, Iterable<? extends Object> parts) {
        return appendToBuilderFromIterator(builder, parts.iterator());
    }

    public final StringBuilder appendToBuilderFromIterator(StringBuilder builder, Iterator<? extends Object> parts) {
        try {
            appendToAppendable(builder, parts);
        } catch (IOException impossible) {
            // StringBuilder.append never throws IOException, so this exception is only rethrown as
            // an AssertionError.
            throw new AssertionError(impossible);
        }
        return builder;
    }

    public CharSequence toCharSequence(@CheckForNull Object o) {
        // A null part throws NullPointerException, and the parts before it have already been
        // appended.
        Objects.requireNonNull(o);
        return (o instanceof CharSequence) ? (CharSequence) o : o.toString();
    }

}
