/*
 * Keeps three profile views in step with the cached logged-in user. onResume registers a listener
 * and refills the views, onPause removes it, and each user update refills them while a view
 * exists. A tap on a field or its description opens a picker. The choice is saved on a new thread
 * with a blocking request, and the views are then refilled on the UI thread. The updating flag is
 * raised while code fills the views, so subclasses' switch listeners can tell those changes from
 * user input.
 */
package chat.poltergeist.screens;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import chat.poltergeist.R;
import chat.poltergeist.api.DataResponse;
import chat.poltergeist.api.PgApi;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgUser;
import chat.poltergeist.data.ScreenName;
import chat.poltergeist.data.UpdateableList;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.LocaleUtil;
import chat.poltergeist.util.MessageUtil;
import chat.poltergeist.util.UiThreadUtil;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import retrofit2.Response;

/**
 * Age, sex and country of the logged-in user: shown on its own after registration and as the top
 * block of SettingsFragment. Each field opens a dialog and is saved at once (PATCH /v2/users/me).
 * The ASL views are optional, so a layout without them shows no ASL block.
 */
public class AslFragment extends PgFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * True while views are filled in from code, so their listeners don't save anything.
     */
    protected boolean updating;

    @Optional @InjectView(R.id.gender)
    TextView gender;

    @Optional @InjectView(R.id.age)
    TextView age;

    @Optional @InjectView(R.id.country)
    TextView country;

    /**
     * Reacts to every PgUser update, not only the current user's. The getView check skips updates
     * that arrive while the fragment has no view.
     */
    private final DataManager.DataListener meListener = new DataManager.DataListener() {
        @Override
        public void updated(String type, boolean success, UpdateableList<?> list) {
            if (PgUser.TYPE.equals(type) && getView() != null) {
                updateProfileFields(DataManager.getInstance());
            }
        }
    };

    public AslFragment() {
        setTitle(Emojis.SPEECH_BALLOON, R.string.asl_title);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_asl, container, false);
        // Injection has to run before bindAslComponents, because the bindings read the injected
        // fields. In a layout without ASL views the fields stay null and bindClick skips them.
        ButterKnife.inject(this, view);
        EmojiUtil.injectEmojisInViews(view);
        setupToolbar(R.string.asl_title);
        bindAslComponents(view);
        // The layout must contain R.id.btn; unlike the ASL views, it is not optional here.
        view.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackScreen();
            }
        });
        return view;
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.RegistrationSetASL;
    }

    @Override
    public void onResume() {
        super.onResume();
        DataManager dataManager = DataManager.getInstance();
        // The listener is active only between onResume and onPause, so changes made while paused
        // are picked up by the refill right after it.
        dataManager.addListener(meListener);
        if (getView() != null) {
            updateProfileFields(dataManager);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DataManager.getInstance().removeListener(meListener);
    }

    /**
     * Wires the ASL views of view (bound before by the injector) to their dialogs.
     */
    protected void bindAslComponents(View view) {
        // The description label next to each field gets the same listener, so a tap on either
        // opens the same dialog.
        bindClick(view, gender, R.id.genderDesc, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGender(v.getContext());
            }
        });
        bindClick(view, age, R.id.ageDesc, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBirthday(v.getContext());
            }
        });
        bindClick(view, country, R.id.countryDesc, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCountry(v.getContext());
            }
        });
    }

    private void bindClick(View parent, View field, int descId, View.OnClickListener listener) {
        // No listener is set while the field is null, even if the description exists, so the
        // description alone never opens a dialog.
        if (field != null) {
            field.setOnClickListener(listener);
            View desc = parent.findViewById(descId);
            if (desc != null) {
                desc.setOnClickListener(listener);
            }
        }
    }

    /**
     * Shows the logged-in user's gender, birthday (or age) and country.
     */
    protected void updateProfileFields(DataManager dataManager) {
        PgUser me = dataManager.getMe();
        if (me == null) {
            return;
        }
        // The old value is restored instead of false, so when a caller has already set updating,
        // this call does not clear it too early.
        boolean oldUpdating = updating;
        updating = true;
        if (gender != null) {
            // Any non-null gender other than "male" is shown as female.
            gender.setText(me.getGender() == null ? getString(R.string.asl_not_set)
                    : getString("male".equals(me.getGender()) ? R.string.settings_asl_gender_male : R.string.settings_asl_gender_female));
        }
        if (age != null) {
            // A positive birthday (epoch millis) takes precedence. Otherwise an age of 0 or more
            // is shown as a number, and a negative age means not set; for example, birthday 0 and
            // age 25 shows "25".
            age.setText(me.getBirthday() > 0 ? DateFormat.getDateInstance().format(new Date(me.getBirthday()))
                    : me.getAge() >= 0 ? String.valueOf(me.getAge()) : getString(R.string.asl_not_set));
        }
        if (country != null) {
            // A null locale for the stored code is shown as not set.
            Locale locale = LocaleUtil.getLocale(me.getCountry());
            country.setText(locale == null ? getString(R.string.asl_not_set) : locale.getDisplayCountry());
        }
        updating = oldUpdating;
    }

    /**
     * Base of the subclasses' switch handling; the ASL block itself has no switches.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    private void selectGender(Context context) {
        // values is indexed by which, so its order must match the labels below: 0 is male, 1 is
        // female.
        final String[] values = { "male", "female" };
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(new String[] { getString(R.string.settings_asl_gender_male), getString(R.string.settings_asl_gender_female) },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveInBackground(PgApi.USER_FIELD_GENDER, values[which]);
                            }
                        })
                .setNegativeButton(R.string.cancel, null)
                .show();
        DataManager.getInstance().getTracker().trackDialogOpened(ScreenName.SelectGender, dialog);
    }

    private void selectBirthday(Context context) {
        Calendar calendar = Calendar.getInstance();
        PgUser me = DataManager.getInstance().getMe();
        if (me != null && me.getBirthday() > 0) {
            calendar.setTimeInMillis(me.getBirthday());
        } else {
            // Without a stored birthday, the picker opens exactly 18 years before today.
            calendar.add(Calendar.YEAR, -18);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence month + 1; year 1990, month 0, day 5 is sent
                // as "1990-01-05". Locale.US keeps the padded digits ASCII.
                saveInBackground(PgApi.USER_FIELD_BIRTHDAY, String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
        DataManager.getInstance().getTracker().trackDialogOpened(ScreenName.SetBirthday, dialog);
    }

    private void selectCountry(Context context) {
        SelectCountryDialog dialog = new SelectCountryDialog(context);
        PgUser me = DataManager.getInstance().getMe();
        if (me != null && me.getCountry() != null) {
            // The stored code is uppercased with Locale.US, so the casing does not depend on the
            // device's locale, and the dialog scrolls to that country.
            dialog.setScrollCountry(me.getCountry().toUpperCase(Locale.US));
        }
        dialog.setCallback(new SelectCountryDialog.CountryCallback() {
            @Override
            public void clicked(String country) {
                saveInBackground(PgApi.USER_FIELD_COUNTRY, country);
            }
        });
        dialog.show();
        DataManager.getInstance().getTracker().trackDialogOpened(ScreenName.SelectCountry, dialog.getDialog());
    }

    /**
     * The progress dialog is shown on the calling thread and dismissed from the worker.
     * saveProfileField catches its own exceptions, so the dismiss runs whether or not the save
     * worked.
     */
    private void saveInBackground(final String field, final String value) {
        showProgressDialog();
        new Thread() {
            @Override
            public void run() {
                saveProfileField(field, value);
                dismissProgressDialog();
            }
        }.start();
    }

    /**
     * Saves one field of the logged-in user (a PgApi.USER_FIELD_ key such as "user[gender]") and
     * refreshes the fields. Blocks: call off the UI thread. Shows the error and returns false on
     * failure.
     */
    protected boolean saveProfileField(String field, String value) {
        try {
            Response<DataResponse> response = DataManager.getInstance().getApi()
                    .updateMe(Collections.singletonMap(field, value)).execute();
            if (response.isSuccessful()) {
                // reading the returned user updates the cached "me"
                response.body().getObjects();
                // Views may only be touched on the UI thread, and the fragment may have lost its
                // view by the time this runs, hence the getView check.
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) {
                            updateProfileFields(DataManager.getInstance());
                        }
                    }
                });
                return true;
            }
            // A failed HTTP response picks its error from the response, while an exception from
            // execute, such as a network failure, gets the overload without one.
            MessageUtil.showOnlineOrGeneralError(getPgActivity(), response);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtil.showOnlineOrGeneralError(getPgActivity());
        }
        return false;
    }
}
