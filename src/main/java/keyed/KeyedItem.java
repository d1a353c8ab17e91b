/*
 * Abstract item that also carries a key of type K, fixed once in the constructor.
 */
package keyed;

import items.Item;

public abstract class KeyedItem<K, T> extends Item<T> {
  public final K key;

  public K getKey() {
    return key;
  }

  public KeyedItem(K key) {
    this.key = key;
  }

}
