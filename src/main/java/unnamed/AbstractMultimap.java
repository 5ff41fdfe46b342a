/*
 * Skeletal Multimap whose four views (entries, asMap, keySet, values) are each built once, on
 * first access, by the matching create method and then cached in a transient field. Containment,
 * removal, hashCode and toString all read the per-key collections of asMap(), while equals defers
 * to MultimapSupport. Subclasses supply the create methods, the two iterators and the Multimap
 * methods not implemented here, such as size and clear. The inner Values and EntrySet classes are
 * ready-made views built on those methods.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.Multimap;

import javax.annotation.CheckForNull;

public abstract class AbstractMultimap<K, V> implements Multimap<K, V> {

  /**
   * Null until entries() first runs; being transient, it is null again after deserialization and
   * the view is rebuilt on demand.
   */
  @CheckForNull public transient Collection<Map.Entry<K, V>> entriesCache;

  @CheckForNull public transient Map<K, Collection<V>> asMapCache;
  @CheckForNull public transient Set<K> keySetCache;
  @CheckForNull public transient Collection<V> valuesCache;

  @Override
  public Collection<Map.Entry<K, V>> entries() {
    Collection<Map.Entry<K, V>> entries = entriesCache;
    return (entries == null) ? entriesCache = createEntries() : entries;
  }
  public abstract Collection<Map.Entry<K, V>> createEntries();

  public abstract Iterator<Map.Entry<K, V>> entryIterator();

  @Override
  public Map<K, Collection<V>> asMap() {
    Map<K, Collection<V>> result = asMapCache;
    return (result == null) ? asMapCache = createAsMap() : result;
  }

  public abstract Map<K, Collection<V>> createAsMap();

  /**
   * Checks every key's collection in turn, so the cost grows with the total number of values; it
   * returns at the first match.
   */
  public boolean containsValue(@CheckForNull Object value) {
    for (Collection<V> collection : asMap().values()) {
      if (collection.contains(value)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean containsEntry(@CheckForNull Object key, @CheckForNull Object value) {
    // A key with no mapping gives null from asMap, which produces false rather than an exception.
    Collection<V> collection = asMap().get(key);
    return collection != null && collection.contains(value);
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    return MultimapSupport.equalsImpl(this, object);
  }

  @Override
  public int hashCode() {
    return asMap().hashCode();
  }

  @Override
  public String toString() {
    return asMap().toString();
  }

  @Override
  public boolean isEmpty() {
    return size() == 0;
  }

  public Set<K> keySet() {
    Set<K> result = keySetCache;
    return (result == null) ? keySetCache = createKeySet() : result;
  }

  public abstract Set<K> createKeySet();

  public abstract Iterator<V> valueIterator();

  @Override
  public boolean remove(@CheckForNull Object key, @CheckForNull Object value) {
    // Goes through the key's collection from asMap, so one matching value is removed per call; an
    // absent key returns false.
    Collection<V> collection = asMap().get(key);
    return collection != null && collection.remove(value);
  }

  @Override
  public Collection<V> values() {
    Collection<V> result = valuesCache;
    return (result == null) ? valuesCache = createValues() : result;
  }

  public abstract Collection<V> createValues();

  /**
   * Value view whose size and clear act on the whole multimap and whose contains uses the outer
   * containsValue; a subclass can return it from createValues.
   */
  public class Values extends AbstractCollection<V> {

    public Iterator<V> iterator() {
      return valueIterator();
    }

    public int size() {
      return AbstractMultimap.this.size();
    }

    public boolean contains(@CheckForNull Object o) {
      return containsValue(o);
    }

    public void clear() {
      AbstractMultimap.this.clear();
    }
  }

  /**
   * Entry view tied to the outer multimap through multimap(), with its iteration delegated to
   * entryIterator.
   */
  public class EntrySet extends MultimapSupport.AbstractEntrySet<K, V> {
    @Override
    public Multimap<K, V> multimap() {
      return AbstractMultimap.this;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
      return entryIterator();
    }
  }

}
