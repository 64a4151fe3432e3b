/*
 * Drives a contact picker built from an EditText and a ListView. Selected users appear as UserChip
 * spans in front of the typed filter text, and the list shows the contacts whose names contain
 * that text. Clicking a row toggles that user within the limit set by maxUsers, then rewrites the
 * chips. Each edit of the text reads the chips back into selectedUsers and filters the list again.
 * filteredContacts stays in step with the adapter's entries, so a clicked position maps directly
 * to its user.
 */
package chat.poltergeist.adapter;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.util.BasicTextWatcher;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.view.EmptyReplacementSpan;
import chat.poltergeist.view.UserChip;

import java.util.ArrayList;
import java.util.List;

/**
 * `FilteredUserList` is as filter text field with a list showing all the
 * matching users. The currently selected users are added in front of the
 * filter text.
 */
public class FilteredUserList {
    /**
     * Kept in the same order as the entries of contactsAdapter, because filterContacts refills
     * both lists together.
     */
    private final List<PgUser> filteredContacts = new ArrayList<PgUser>();
    private final ObjectAdapter contactsAdapter;
    private final List<PgUser> selectedUsers = new ArrayList<PgUser>();
    private final EditText filter;
    private final List<PgUser> allContacts;
    /**
     * There is no limit unless setMaxUsers is called.
     */
    private int maxUsers = Integer.MAX_VALUE;
    
    public FilteredUserList(EditText filter, ListView list, List<PgUser> allContacts) {
        this.filter = filter;
        this.allContacts = allContacts;
        this.contactsAdapter = new ObjectAdapter(list.getContext());
        // filterContacts adds rows of two entry classes, DefaultEntry and DefaultEntryChecked.
        contactsAdapter.setViewTypeCount(2);
        // An empty filter matches every name, so the list starts out showing all contacts.
        filterContacts("");
        list.setAdapter(contactsAdapter);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PgUser user = filteredContacts.get(position);
                if (selectedUsers.contains(user)) {
                    selectedUsers.remove(user);
                } else {
                    // At the limit a new pick is refused with a notice, but removing a user always
                    // works. For example, with maxUsers at 3 and three users selected, clicking a
                    // fourth user shows the notice and selects nobody.
                    if (selectedUsers.size() == maxUsers) {
                        showParticipantLimit();
                    } else {
                        selectedUsers.add(user);
                    }
                }
                contactsAdapter.notifyDataSetChanged();
                // Rewriting the field drops any typed filter text. Because setText fires the
                // watcher added below, the chips are then read back and the list is filtered
                // again, now with check marks.
                updateFilterText();
            }
        });
        // This runs before the watcher is attached, so this first write does not trigger
        // updateSelectedUsers or filterContacts.
        updateFilterText();
        filter.addTextChangedListener(new BasicTextWatcher() {
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // remove the placeholder span at the end of the text
                EmptyReplacementSpan[] endSpan = s.getSpans(s.length(), s.length(), EmptyReplacementSpan.class);
                if (endSpan != null && endSpan.length > 0) {
                    s.removeSpan(endSpan[0]);
                }

                // Chips the user deleted by editing drop out of selectedUsers here, before the
                // list is rebuilt, so the check marks match the field.
                updateSelectedUsers();
                filterContacts(getFilterText());
            }
        });
        filter.setFilters(new InputFilter[] {
            new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    return dest instanceof UserChip ? "" : null;
                }
            }
        });
        // Disable the input when the cursor is at the styled section
        filter.setFilters(new InputFilter[] {
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // An edit whose range touches an EmptyReplacementSpan is swallowed by
                        // returning an empty string. Returning null lets the edit through
                        // unchanged.
                        EmptyReplacementSpan[] spans = dest.getSpans(dstart, dend, EmptyReplacementSpan.class);
                        return spans.length > 0 ? "" : null;
                    }
                }
        });
    }
    
    /**
     * Only later picks are affected; users already selected are kept even if there are more of
     * them than the new limit.
     */
    public void setMaxUsers(int max) {
        this.maxUsers = max;
    }
    public void updateFilterText() {
        // Builds the field content from scratch: one "+" for each selected user, covered by its
        // UserChip, followed by the filter section.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (PgUser user : selectedUsers) {
            ssb.append("+"); // add here some placeholder so the span will do its magic
            ssb.setSpan(new UserChip(filter.getContext(), user), ssb.length() - 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A zero-length inclusive span sits just before each "+". The input filter blocks
            // edits that touch it.
            ssb.setSpan(new EmptyReplacementSpan(), ssb.length() - 1, ssb.length() - 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        String filterText = "";
        ssb.append(filterText);
        // filterText is empty, so this StyleSpan starts with zero length at the end. Being
        // INCLUSIVE_INCLUSIVE, it grows over text typed there, and getFilterText reads that text
        // back as the filter.
        ssb.setSpan(new StyleSpan(Typeface.NORMAL), ssb.length() - filterText.length(), ssb.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        filter.setText(ssb);
        // The cursor goes to the end, so typing lands inside the filter section.
        filter.setSelection(ssb.length());
    }
    public String getFilterText() {
        Editable text = filter.getText();
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        String s = "";
        // Exactly one StyleSpan is expected. With none or several, the field is rebuilt and an
        // empty filter is returned. Otherwise the text under the span, trimmed, is the filter:
        // with two chips followed by "an ", the result is "an".
        if (spans == null || spans.length != 1) {
            updateFilterText();
        } else {
            int start = text.getSpanStart(spans[0]);
            int end = text.getSpanEnd(spans[0]);
            s = text.subSequence(start, end).toString().trim();
        }
        return s;
    }

    public void updateSelectedUsers() {
        Editable text = filter.getText();
        // A chip the user has deleted is no longer found, so its user drops out of the selection.
        UserChip[] userSpans = text.getSpans(0, text.length(), UserChip.class);
        selectedUsers.clear();
        for (UserChip userSpan : userSpans) {
            selectedUsers.add(userSpan.user);
        }
    }

    /**
     * Inside this method the parameter filter is the search text, and it hides the EditText field
     * of the same name.
     */
    public void filterContacts(String filter) {
        contactsAdapter.clear();
        filteredContacts.clear();
        boolean odd = false;
        for (PgUser user : allContacts) {
            // This is a case-sensitive substring test: "an" matches "Dan" but not "DAN".
            if (user.getName().contains(filter)) {
                DefaultEntry entry;
                // Users who are already selected get the entry class that adds a check mark.
                if (selectedUsers.contains(user)) {
                    entry = new DefaultEntryChecked(user);
                } else {
                    entry = new DefaultEntry(user);
                }
                // odd flips with every added row, so the first match is odd, the second is even,
                // and so on. Only matching contacts are counted.
                odd = !odd ? true : false;
                entry.setOddPosition(odd);
                contactsAdapter.add(entry);
                filteredContacts.add(user);
            }
        }
    }

    public List<PgUser> getSelectedUsers() {
        // The live list is returned, so later clicks and edits change what the caller holds.
        return selectedUsers;
    }

    public void setSelection(PgUser toggledContact) {
        // Replaces any selection with this one user and redraws the chips. The list is filtered
        // again only through the watcher that setText fires.
        selectedUsers.clear();
        selectedUsers.add(toggledContact);
        updateFilterText();
    }
    
    private void showParticipantLimit() {
        // The notice is shown in whatever activity DataManager reports as current.
        MessageUtil.showMessage(DataManager.getInstance().getCurrentActivity(), 0,
                R.string.conversation_info_participant_limit);
    }
}
