/*
 * Shows a searchable country picker in an alert dialog and reports the tapped row's
 * Locale.getCountry code through CountryCallback. show builds the dialog, binds the views,
 * installs the adapter and fills it through LocaleUtil.getCountries with the current search text;
 * each later edit of the search field refills the same adapter through updateList. The neutral
 * button listener and the scroll country are read only inside show, so they take effect only if
 * set before it, while the callback and dismiss listener are read when they fire. On dismiss the
 * current activity's keyboard is closed and the extra dismiss listener is notified.
 */
package chat.poltergeist.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnTextChanged;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.util.InputUtil;
import chat.poltergeist.util.LocaleUtil;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.ViewUtil;

import java.util.Locale;

public class SelectCountryDialog implements DialogInterface.OnDismissListener {
    private final Context context;
    @InjectView(R.id.list)
    ListView list;
    @InjectView(R.id.search)
    EditText search;
    private AlertDialog dialog;
    private ArrayAdapter<Locale> adapter;
    /**
     * Country code the list scrolls to on show; it defaults to the device locale's country.
     */
    private String scrollCountry = Locale.getDefault().getCountry();
    private CountryCallback callback;
    private DialogInterface.OnClickListener anyListener;
    private DialogInterface.OnDismissListener dismissListener;

    public SelectCountryDialog(Context context) {
        this.context = context;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(R.layout.screen_select_country);
        builder.setOnDismissListener(this);
        builder.setNegativeButton(R.string.cancel, null);
        // The neutral button exists only when a listener was set before show.
        if (anyListener != null) {
            builder.setNeutralButton(R.string.settings_asl_gender_any, anyListener);
        }
        dialog = builder.show();
        // Resizing the window instead of panning keeps the list in view above the keyboard while
        // typing.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Binding has to follow builder.show, which inflates the layout; list and search are null
        // until here, and this call also attaches the watcher that drives onSearchChanged.
        ButterKnife.inject(this, dialog);

        ViewUtil.setAllCompoundDrawableColorFilter(search, PgRes.COL_TEXT_VERY_LIGHT);
        // Returning false lets the EditText handle the touch as usual. The clear zone is twice the
        // icon's width from the right edge: with a width of 400 and a 24-pixel icon, x must exceed
        // 352.
        search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // a touch on the right compound drawable clears the search text
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    if (event.getX() > search.getWidth() - search
                            .getCompoundDrawables()[2]
                            .getIntrinsicWidth() * 2) {
                        search.setText("");
                    }
                return false;
            }
        });

        // Rows show getDisplayCountry, in the language of the default locale, and recycled views
        // are reused. The adapter starts empty and only updateList fills it.
        adapter = new ArrayAdapter<Locale>(context, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                if (view == null) {
                    view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                }
                Locale item = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(item.getDisplayCountry());
                return view;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a callback, a tap neither reports a country nor closes the dialog.
                if (callback != null) {
                    Locale country = adapter.getItem(position);
                    callback.clicked(country.getCountry());
                    dialog.dismiss();
                }
            }
        });
        // The list must be filled before the loop below can find the scroll country.
        updateList();

        // Selects the row above the first match, so the target shows second from the top: a match
        // at index 5 selects 4, and a match at 0 stays 0 through Math.max. With no match the list
        // stays at the top.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getCountry().equals(scrollCountry)) {
                list.setSelection(Math.max(0, i - 1));
                break;
            }
        }
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void setScrollCountry(String scrollCountry) {
        this.scrollCountry = scrollCountry;
    }

    public void setCallback(CountryCallback callback) {
        this.callback = callback;
    }

    public void setAnyListener(DialogInterface.OnClickListener anyListener) {
        this.anyListener = anyListener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @OnTextChanged(R.id.search)
    public void onSearchChanged() {
        updateList();
    }

    /**
     * Fails if called before show, because adapter and search are only set there. Clearing first
     * replaces the whole list with the filtered result.
     */
    public void updateList() {
        adapter.clear();
        adapter.addAll(LocaleUtil.getCountries(search.getText().toString()));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            // An exception here, for example when no view has focus, also skips the dismiss
            // listener, because both calls share one try.
            InputUtil.close(DataManager.getInstance().getCurrentActivity().getWindow().getCurrentFocus());
            if (dismissListener != null)
                dismissListener.onDismiss(dialog);
        } catch (Exception e) {
        }
    }

    /**
     * Receives the country code of the tapped row.
     */
    public interface CountryCallback {
        void clicked(String country);
    }
}
