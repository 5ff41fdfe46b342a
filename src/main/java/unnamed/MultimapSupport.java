/*
 * Gives multimap classes a shared equals and a base entry-set view: a subclass supplies the
 * multimap and an iterator, and size, contains, remove and clear forward to that multimap, so the
 * set reflects its current content.
 */
package unnamed;

import com.google.common.collect.Multimap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * The helpers AbstractMultimap leans on: multimap equality by asMap, and the entry-set view
 * that answers through its multimap.
 */
public final class MultimapSupport {
  private MultimapSupport() {}

  public static boolean equalsImpl(Multimap<?, ?> multimap, @CheckForNull Object object) {
    if (object == multimap) {
      return true;
    }
    if (object instanceof Multimap) {
      // Any two multimaps are compared by their key-to-collection views, so the implementation
      // class plays no part; a non-multimap or null gives false.
      return multimap.asMap().equals(((Multimap<?, ?>) object).asMap());
    }
    return false;
  }

  public abstract static class AbstractEntrySet<K, V> extends AbstractSet<Map.Entry<K, V>> {
    public abstract Multimap<K, V> multimap();

    @Override
    public abstract Iterator<Map.Entry<K, V>> iterator();

    @Override
    public int size() {
      return multimap().size();
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
      if (o instanceof Map.Entry) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        return multimap().containsEntry(entry.getKey(), entry.getValue());
      }
      return false;
    }

    @Override
    public boolean remove(@CheckForNull Object o) {
      if (o instanceof Map.Entry) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        // Removes one matching key-value pair from the multimap and reports whether it changed.
        return multimap().remove(entry.getKey(), entry.getValue());
      }
      return false;
    }

    @Override
    public void clear() {
      multimap().clear();
    }
  }
}
