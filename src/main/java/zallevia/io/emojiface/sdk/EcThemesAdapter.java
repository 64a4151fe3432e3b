/*
 * Shows one icon button per face group of a theme in a RecyclerView and keeps a single selected
 * position. A click stores the tapped position, rebinds all items so only that item is marked
 * selected, then hands the matching group to the optional callback. Each bind also applies the
 * stored rotation to the item view.
 */
package zallevia.io.emojiface.sdk;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import zallevia.it.emojiface.sdk.R;

class EcThemesAdapter extends RecyclerView.Adapter {

  private EcTheme theme;
  /**
   * Starts at 0, so the first group shows as selected before any click.
   */
  private int selected;
  /**
   * Degrees applied to each item view on bind. setRotation does not rebind, so existing items keep
   * the old angle until they are bound again.
   */
  private int rotation;

  interface Callback {
    void onGroupSelected(EcFaceGroup group);
  }

  private Callback callback;

  public EcThemesAdapter(EcTheme theme) {
    this.theme = theme;
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final VH vh = new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.ec_theme_btn, parent, false));
    vh.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Reads the position at click time, because the holder may have been rebound to another
        // item. The layout position stays valid between notifyDataSetChanged and the next layout.
        selected = vh.getLayoutPosition();
        notifyDataSetChanged();

        if (callback != null) {
          callback.onGroupSelected(theme.getFaceGroups().get(selected));
        }
      }
    });
    return vh;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((ImageView) holder.itemView).setImageDrawable(theme.getFaceGroups().get(position).getIcon());

    holder.itemView.setSelected(position == selected);
    holder.itemView.setRotation(rotation);
  }

  @Override
  public int getItemCount() {
    return theme.getFaceGroups().size();
  }

  public void setRotation(int rotation) {
    this.rotation = rotation;
  }

  private class VH extends RecyclerView.ViewHolder {
    public VH(View itemView) {
      super(itemView);
    }
  }
}
