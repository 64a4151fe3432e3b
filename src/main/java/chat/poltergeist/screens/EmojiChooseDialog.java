/*
 * Shows a dialog that lays emojis out as a horizontally scrolling grid of three-cell columns, with
 * one tab per category. The first show builds everything: it binds the views, flattens the
 * categories into a list of columns, and records each category's starting column and icon. The
 * adapter, scroll listener and tab listener then translate between column positions and tab
 * indexes using those records. Later shows reuse the built dialog and only rebind the cells. This
 * lets a new selection or warning set take effect. A tapped emoji closes the dialog and is passed
 * to the listener.
 */
package chat.poltergeist.screens;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class EmojiChooseDialog implements View.OnClickListener {
    private AlertDialog dialog;

    @InjectView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Each entry is one column of three cells. The last column of a category can hold nulls where
     * that category ran out.
     */
    private ArrayList<String[]> emojis = new ArrayList<>();
    @InjectView(R.id.title)
    TextView title;
    private EmojiListener listener;
    private String selected;
    /**
     * Read at bind time, so changes made between shows appear once the adapter is notified.
     */
    private Collection<String> warnings;
    /**
     * Only consulted while the columns are built on the first show, so hideEmojis must be called
     * before that to have any effect.
     */
    private ArrayList<String> hidden = new ArrayList<>();
    @InjectView(android.R.id.tabs)
    TabLayout tabs;
    /**
     * Set while the scroll listener selects a tab, so onTabSelected does not scroll the list back
     * in response.
     */
    private boolean settingTab = false;
    /**
     * Index of the first column of each category, one entry per tab, in tab order.
     */
    private ArrayList<Integer> emojisPos = new ArrayList<>();
    private ArrayList<String> emojisIcon = new ArrayList<>();

    public EmojiChooseDialog() {
        // don't display funky ones
        for (String emoji : Emojis.ALL) {
            // Length counts UTF-16 units, so any emoji longer than four units is hidden, for
            // example a five-unit sequence.
            if (emoji.length() > 4) {
                hidden.add(emoji);
            }
        }
    }

    public void setListener(EmojiListener listener) {
        this.listener = listener;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setWarnings(Collection<String> warnings) {
        this.warnings = warnings;
    }

    public void hideEmojis(String... emojis) {
        hidden.addAll(Arrays.asList(emojis));
    }

    public void show(Context context) {
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(R.layout.dialog_emojis);
            dialog = builder.show();
            // Needs to run after builder.show(), because the dialog's content views exist only
            // once it is shown.
            ButterKnife.inject(this, dialog);
            addEmojis(Emojis.CATEGORY_People);
            addEmojis(Emojis.CATEGORY_Nature);
            addEmojis(Emojis.CATEGORY_Foods);
            addEmojis(Emojis.CATEGORY_Activity);
            addEmojis(Emojis.CATEGORY_Objects);
            addEmojis(Emojis.CATEGORY_Symbols);
            addEmojis(Emojis.CATEGORY_Places);
            addEmojis(Emojis.CATEGORY_Flags);
            // Columns are bound by position into the emojis list, so this adapter depends on
            // addEmojis having run first.
            recycler.setAdapter(new RecyclerView.Adapter() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.emoji_column, viewGroup, false);
                    EmojiHolder holder = new EmojiHolder(view);
                    ButterKnife.inject(holder, view);
                    // Keeps each cell's original background in its tag so setText can restore it
                    // after a highlight is removed.
                    holder.emoji1.setTag(holder.emoji1.getBackground());
                    holder.emoji2.setTag(holder.emoji2.getBackground());
                    holder.emoji3.setTag(holder.emoji3.getBackground());
                    ViewUtil.setAllTransformationMethods(view, null);
                    EmojiUtil.injectEmojisInViews(view);
                    return holder;
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                    EmojiHolder holder = (EmojiHolder) viewHolder;
                    String[] col = emojis.get(position);
                    setText(holder.emoji1, col[0]);
                    setText(holder.emoji2, col[1]);
                    setText(holder.emoji3, col[2]);
                }

                // An empty slot is blanked and made unclickable. Otherwise the selected emoji gets
                // cyan, which wins over maroon for a warned emoji, and any other emoji gets its
                // original background back.
                private void setText(TextView textView, String s) {
                    if (s == null) {
                        textView.setText("");
                        textView.setBackground(null);
                        textView.setOnClickListener(null);
                    } else {
                        textView.setOnClickListener(EmojiChooseDialog.this);
                        textView.setText(s);
                        if (s.equals(selected)) {
                            textView.setBackgroundResource(R.drawable.round_cyan);
                        } else if (warnings != null && warnings.contains(s)) {
                            textView.setBackgroundResource(R.drawable.round_maroon);
                        } else {
                            textView.setBackground((Drawable) textView.getTag());
                        }
                    }
                }

                @Override
                public int getItemCount() {
                    return emojis.size();
                }
            });
            final LinearLayoutManager layout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recycler.setLayoutManager(layout);
            recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Picks the last category whose first column is at or before the first
                        // visible column. With starts [0, 40, 70] and position 55, the tab is 1.
                        int pos = layout.findFirstVisibleItemPosition();
                        int tab = 0;
                        for (int i = 0; i < emojisPos.size(); i++) {
                            if (emojisPos.get(i) <= pos) {
                                tab = i;
                            }
                        }
                        // The flag must be set around select(), or onTabSelected would jump the
                        // list to the category start and undo the user's scroll.
                        settingTab = true;
                        TabLayout.Tab tabAt = tabs.getTabAt(tab);
                        if (tabAt != null) {
                            tabAt.select();
                        }
                        settingTab = false;
                    }
                }
            });
            for (String icon : emojisIcon) {
                tabs.addTab(tabs.newTab().setText(icon));
            }
            tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (!settingTab) {
                        int pos = emojisPos.get(tab.getPosition());
                        layout.scrollToPositionWithOffset(pos, 0);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                // Tapping the current tab again scrolls back to the start of its category.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    onTabSelected(tab);
                }
            });
            ViewUtil.setAllTextSizes(tabs, 30);
            ViewUtil.setAllTransformationMethods(tabs, null);
            EmojiUtil.injectEmojisInViews(tabs);
        } else {
            // Rebinding refreshes highlights for a selected value or warnings that were changed
            // since the last show.
            recycler.getAdapter().notifyDataSetChanged();
            dialog.show();
        }
        if (selected != null) {
            // Scrolls to the last column containing the selected emoji. If none matches, it
            // scrolls to column 0.
            int selectedPos = 0;
            for (int i = 0; i < emojis.size(); i++) {
                for (String e : emojis.get(i)) {
                    if (selected.equals(e)) {
                        selectedPos = i;
                    }
                }
            }
            recycler.scrollToPosition(selectedPos);
        }
    }

    /**
     * Packs the unhidden emojis into columns of three. Seven emojis give [0,1,2], [3,4,5] and
     * [6,null,null].
     */
    private void addEmojis(String[] emojis) {
        ArrayList<String> filtered = new ArrayList<>(Arrays.asList(emojis));
        filtered.removeAll(hidden);
        int size = filtered.size();
        // Recorded before the columns are appended, so it is this category's first column index.
        emojisPos.add(this.emojis.size());
        // The first emoji left after filtering becomes the tab icon.
        emojisIcon.add(filtered.get(0));
        for (int i = 0; i < size; i += 3) {
            String col[] = new String[3];
            if (i < size) {
                col[0] = filtered.get(i);
            }
            if (i + 1 < size) {
                col[1] = filtered.get(i + 1);
            }
            if (i + 2 < size) {
                col[2] = filtered.get(i + 2);
            }
            this.emojis.add(col);
        }
    }

    /**
     * The title view is bound only during the first show, so this needs show to have run. A null
     * title hides the view.
     */
    public void setTitle(String title) {
        this.title.setText(title);
        this.title.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v instanceof TextView) {
            String emoji = ((TextView) v).getText().toString();
            // The dialog closes before the listener runs, and the emoji passed on is the tapped
            // cell's text.
            dialog.dismiss();
            if (listener != null) {
                listener.emojiSelected(emoji);
            }
        }
    }

    class EmojiHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.emoji1)
        TextView emoji1;
        @InjectView(R.id.emoji2)
        TextView emoji2;
        @InjectView(R.id.emoji3)
        TextView emoji3;

        public EmojiHolder(View itemView) {
            super(itemView);
        }
    }

    public interface EmojiListener {
        void emojiSelected(String emoji);
    }
}
