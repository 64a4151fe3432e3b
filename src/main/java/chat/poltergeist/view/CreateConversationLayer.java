/*
 * Layout for picking contacts for a new conversation: a filter field narrows a contacts list, and
 * the selection is kept by a FilteredUserList built once inflation finishes. getSelectedUsers and
 * setSelectedUser forward to that list.
 */
package chat.poltergeist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.adapter.FilteredUserList;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.util.EmojiUtil;

import java.util.ArrayList;
import java.util.List;

public class CreateConversationLayer extends LinearLayout
{
	@InjectView(R.id.filter)      EditText filter;
	@InjectView(R.id.contacts)    ListView contacts;
	private FilteredUserList filteredList;

	public CreateConversationLayer(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override protected void onFinishInflate()
	{
		super.onFinishInflate();

		ButterKnife.inject(this);
		EmojiUtil.injectEmojisInViews(this);

		// In the layout editor no list is built, so filteredList stays null there and the two
		// accessors need a real run.
		if (!isInEditMode())
		{
			// A new ArrayList copy of the contacts is passed, so the filtered list works on its
			// own snapshot.
			filteredList = new FilteredUserList(filter, contacts, new ArrayList<>(DataManager.getInstance().getContacts()));
			filteredList.setMaxUsers(25);
		}
	}

	public List<PgUser> getSelectedUsers()
	{
		return filteredList.getSelectedUsers();
	}

	public void setSelectedUser(PgUser selected)
	{
		filteredList.setSelection(selected);
	}
}
