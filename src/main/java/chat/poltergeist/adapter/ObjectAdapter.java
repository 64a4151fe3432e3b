/*
 * Supplies list, spinner and dialog rows from a list of Entry objects, each of which builds its
 * own view and handles its own clicks. getView and getDropDownView hand the row to the entry at
 * that position, and item clicks, long clicks and dialog choices go to that entry's onClick or
 * onLongClick. View types are given out per concrete entry class, in the order the classes are
 * first asked about, so setViewTypeCount must be at least the number of distinct entry classes the
 * list shows.
 */
package chat.poltergeist.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * An adapter-using class that has a list of object Entrys that it populates a view with.
 */
public class ObjectAdapter extends ArrayAdapter<ObjectAdapter.Entry> implements AdapterView.OnItemClickListener, DialogInterface.OnClickListener, AdapterView.OnItemLongClickListener {
  /**
   * The index of a class in this list is its view type; classes are only ever added, never
   * removed.
   */
  private final ArrayList<Class> classes = new ArrayList<>();
  private int viewTypeCount = 1;

  public ObjectAdapter(Context context) {
    super(context, 0, new ArrayList<Entry>());
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Entry item = getItem(position);
    return item.getView(convertView, parent);
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    Entry item = getItem(position);
    return item.getDropDownView(convertView, parent);
  }

  @Override
  public int getItemViewType(int position) {
    Entry item = getItem(position);
    // Example: entries of classes A, B, A asked in that order get types 0, 1, 0.
    int type = classes.indexOf(item.getClass());
    if (type == -1) {
      type = classes.size();
      classes.add(item.getClass());
    }
    return type;
  }

  /**
   * Types run from 0 up to the number of distinct entry classes seen, so this count must exceed
   * the highest type handed out.
   */
  public void setViewTypeCount(int viewTypeCount) {
    this.viewTypeCount = viewTypeCount;
  }

  @Override
  public int getViewTypeCount() {
    return viewTypeCount;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Entry entry = getItem(position);
    entry.onClick(view);
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    Entry entry = getItem(position);
    return entry.onLongClick(view);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog's chosen index is used as the adapter position, and no row view is passed to the
    // entry.
    Entry entry = getItem(which);
    entry.onClick(null);
  }

  public static abstract class Entry {
    public abstract View getView(View convertView, ViewGroup parent);

    /**
     * By default the drop-down row is the same view as the normal row.
     */
    public View getDropDownView(View convertView, ViewGroup parent) {
      return getView(convertView, parent);
    }

    public void onClick(View view) {
    }

    /**
     * Returning false leaves the long click unconsumed.
     */
    public boolean onLongClick(View view) {
      return false;
    }
  }
}
