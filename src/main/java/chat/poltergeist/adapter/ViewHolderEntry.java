/*
 * Builds an ObjectAdapter row from a layout resource. The first time a row is needed, it inflates
 * the layout, runs emoji injection over it and stores a holder in the view's tag; recycled views
 * reuse that tag. The holder is created from a no-argument class and filled by ButterKnife.
 * Subclasses implement bind to fill that holder for this entry.
 */
package chat.poltergeist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import chat.poltergeist.util.EmojiUtil;

/**
 * An Entry that inflates a layout and binds it through a view holder injected with ButterKnife.
 */
public abstract class ViewHolderEntry<T> extends ObjectAdapter.Entry {
    private final int layoutId;
    private final Class<? extends T> holderClass;

    public ViewHolderEntry(int layoutId, Class<? extends T> holderClass) {
        this.layoutId = layoutId;
        this.holderClass = holderClass;
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(parent);
            convertView.setTag(createViewHolder(convertView));
        }
        // A recycled view is taken to carry a holder of type T; ObjectAdapter gives each entry
        // class its own view type, so a view is only handed back to entries of the class that made
        // it.
        bind(convertView, (T) convertView.getTag());
        return convertView;
    }

    protected View createView(ViewGroup parent) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        EmojiUtil.injectEmojisInViews(convertView);
        return convertView;
    }

    public T createViewHolder(View view) {
        try {
            // The holder class needs an accessible no-argument constructor; any failure is wrapped
            // in an IllegalStateException.
            T holder = holderClass.newInstance();
            ButterKnife.inject(holder, view);
            return holder;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract void bind(View convertView, T holder);
}
