/*
 * Feeds a RecyclerView from RecyclerEntry objects, each of which names a layout and a ViewHolder
 * class. getItemViewType registers an entry's class the first time it is seen, storing its holder
 * class and layout under a new type number. onCreateViewHolder then looks both up by that number
 * to inflate the layout and build the holder through reflection, and onBindViewHolder hands the
 * holder to the entry at that position. RecyclerView asks for an item's type before creating a
 * holder for it, so each type is registered before it is looked up.
 */
package chat.poltergeist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An adapter-using class that has a list of object Entrys that it populates a view with.
 */
public class RecyclerObjectAdapter extends RecyclerView.Adapter {
  /**
   * Maps each entry class to its view type; the two maps below are keyed by that type.
   */
  private final HashMap<Class, Integer> types = new HashMap<>();
  private final HashMap<Integer, Class> viewHolderClasses = new HashMap<>();
  private final HashMap<Integer, Integer> layoutIds = new HashMap<>();
  private final ArrayList<RecyclerEntry> items = new ArrayList<>();

  public static abstract class RecyclerEntry<T extends RecyclerView.ViewHolder> {
    private final int layoutId;
    private final Class<? extends T> viewHolderClass;

    /**
     * The holder class must have a public constructor taking a single View, because
     * onCreateViewHolder finds it with getConstructor(View.class).
     */
    public RecyclerEntry(Class<? extends T> viewHolderClass, int layoutId) {
      this.viewHolderClass = viewHolderClass;
      this.layoutId = layoutId;
    }

    public abstract void bind(T holder);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any failure, such as a missing constructor or a bad layout id, is rethrown as an
    // IllegalStateException.
    try {
      View view = LayoutInflater.from(parent.getContext()).inflate(layoutIds.get(viewType), parent, false);
      return (RecyclerView.ViewHolder) viewHolderClasses.get(viewType).getConstructor(View.class).newInstance(view);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    items.get(position).bind(holder);
  }

  @Override
  public int getItemViewType(int position) {
    RecyclerEntry item = items.get(position);
    Integer type = types.get(item.getClass());
    if (type == null) {
      // Types start at 1: the first class seen gets 1, the second 2, and so on.
      type = types.size() + 1;
      types.put(item.getClass(), type);
      viewHolderClasses.put(type, item.viewHolderClass);
      layoutIds.put(type, item.layoutId);
    }
    return type;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * No change notification is sent here.
   */
  public void add(RecyclerEntry<?> item) {
    items.add(item);
  }
}
