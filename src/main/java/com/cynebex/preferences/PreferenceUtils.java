package com.cynebex.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cynebex.utils.PlayStoreUtils;
import com.cynebex.utils.R;

import java.util.ArrayList;
import java.util.List;

public class PreferenceUtils {

    /**
     * Keys the about entries must carry in the preference XML; finaliseAboutCategory looks each
     * one up inside the category found with the first key.
     */
    private static final String ABOUT_CATEGORY_KEY = "about_category_pref";
    private static final String ABOUT_PREFERENCE_KEY = "about_pref";
    private static final String UNLOCK_PREFERENCE_KEY = "unlock_pref";
    private static final String LICENSES_PREFERENCE_KEY = "licenses_pref";

    /**
     * Resource ids compared with PreferenceActivity.Header.id in setAboutHeader, so header XML
     * must give the matching entries these ids for them to be filled in.
     */
    private static final int ABOUT_CATEGORY_ID = R.id.about_category_pref;
    private static final int ABOUT_PREFERENCE_ID = R.id.about_pref;
    private static final int UNLOCK_PREFERENCE_ID = R.id.unlock_pref;
    private static final int LICENSES_PREFERENCE_ID = R.id.licenses_pref;


    /**
     * Kept static so onDestroy can remove the click listeners, which capture the Context given to
     * finaliseAboutCategory; a second initialise call overwrites them without detaching the
     * earlier listeners.
     */
    private static Preference sAboutPref;
    private static Preference sUnlockPref;
    private static Preference sLicensesPref;

    /**
     * The category with key about_category_pref must exist in the activity's hierarchy, because
     * finaliseAboutCategory sets its title outside any try block.
     */
    public static void initialiseAboutCategory(final PreferenceActivity activity) {
        PreferenceCategory prefCat = (PreferenceCategory) activity.findPreference(ABOUT_CATEGORY_KEY);
        PreferenceScreen prefScreen = activity.getPreferenceScreen();
        finaliseAboutCategory(prefCat, prefScreen, activity);
    }

    /**
     * The preferences come from host, while the Activity supplies the Context used for package
     * lookups and for the intents fired on click.
     */
    public static void initialiseAboutCategory(final PreferenceFragment host, final Activity activity) {
        PreferenceCategory prefCat = (PreferenceCategory) host.findPreference(ABOUT_CATEGORY_KEY);
        PreferenceScreen prefScreen = host.getPreferenceScreen();
        finaliseAboutCategory(prefCat, prefScreen, activity);
    }

    /**
     * Call when the hosting screen is destroyed; each field is checked for null because it was
     * never set or a failed lookup left it null, so calling this twice does nothing the second
     * time.
     */
    public static void onDestroy(final Activity activity) {
        if (sAboutPref != null) {
            sAboutPref.setOnPreferenceClickListener(null);
            sAboutPref = null;
        }

        if (sUnlockPref != null) {
            sUnlockPref.setOnPreferenceClickListener(null);
            sUnlockPref = null;
        }

        if (sLicensesPref != null) {
            sLicensesPref.setOnPreferenceClickListener(null);
            sLicensesPref = null;
        }
    }

    /**
     * Each of the three entries is set up in its own try block that catches any Exception, so an
     * entry absent from the category (findPreference returns null and the first call on it throws)
     * is skipped while the others are still configured.
     */
    private static void finaliseAboutCategory(PreferenceCategory prefCat, PreferenceScreen prefScreen, final Context context) {
        prefCat.setTitle(R.string.about_category_title);

        ApplicationInfo appInfo = context.getApplicationInfo();
        PackageManager pm = context.getPackageManager();
        // Stays empty if the package lookup fails, so the title then ends in a bare space, e.g.
        // label Notes gives "Notes ".
        String versionName = "";

        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        try {
            sAboutPref = prefCat.findPreference(ABOUT_PREFERENCE_KEY);

            // Title is the app label and version name joined by a space, e.g. label Notes and
            // version 2.1 give "Notes 2.1".
            sAboutPref.setTitle(appInfo.loadLabel(pm) + " " + versionName);
            sAboutPref.setSummary(R.string.about_copyright);
            sAboutPref.setIcon(appInfo.loadIcon(pm));

            sAboutPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    PlayStoreUtils.aboutIntent(context);
                    // Returning true marks the click as handled, so the preference framework does
                    // not go on to launch any fragment or intent set on the preference.
                    return true;
                }
            });
        } catch (Exception e) {
        }

        try {
            sUnlockPref = prefCat.findPreference(UNLOCK_PREFERENCE_KEY);

            // While locked the entry is filled in and opens the unlock intent; once unlocked it is
            // removed from the category, though sUnlockPref still refers to it until onDestroy.
            if (!PlayStoreUtils.isUnlocked(context)) {
                sUnlockPref.setTitle(R.string.unlock_title);
                sUnlockPref.setSummary(R.string.unlock_summary);
                sUnlockPref.setIcon(R.drawable.ic_cynebex);

                sUnlockPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        PlayStoreUtils.unlockIntent(context);
                        return true;
                    }
                });
            } else {
                prefCat.removePreference(sUnlockPref);
            }
        } catch (Exception e) {
        }

        try {
            sLicensesPref = prefCat.findPreference(LICENSES_PREFERENCE_KEY);

            sLicensesPref.setTitle(R.string.licenses_title);

            sLicensesPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    PlayStoreUtils.licensesIntent(context);
                    return true;
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Edits the given list in place: matched headers get new titles, icons, summaries and intents,
     * the unlock header is deleted when unlocked, and headers with any other id are left
     * unchanged.
     */
    public static void setAboutHeader(List<PreferenceActivity.Header> headers, Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        PackageManager pm = context.getPackageManager();
        String versionName = "";

        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        PreferenceActivity.Header header;

        // The index is advanced at the bottom of the loop rather than here, because removing the
        // unlock header shifts the following header into slot i.
        for (int i = 0; i<headers.size(); ) {
            header = headers.get(i);

            if (header.id == ABOUT_CATEGORY_ID) {
                header.title = context.getString(R.string.about_category_title);
            } else if (header.id == ABOUT_PREFERENCE_ID) {
                header.title = appInfo.loadLabel(pm) + " " + versionName;
                // Header shows its icon by resource id, so the app's icon id is copied from
                // ApplicationInfo instead of loading a Drawable as finaliseAboutCategory does.
                header.iconRes = appInfo.icon;

                header.summary = context.getString(R.string.about_copyright);
                header.intent =  PlayStoreUtils.getAboutIntent(context);
            } else if (header.id == UNLOCK_PREFERENCE_ID) {
                if (!PlayStoreUtils.isUnlocked(context)) {
                    header.title = context.getString(R.string.unlock_title);
                    header.iconRes = R.drawable.ic_cynebex;
                    header.summary = context.getString(R.string.unlock_summary);
                    header.intent =  PlayStoreUtils.getUnlockIntent(context);
                } else {
                    // Removal shifts later headers down one place, so slot i now holds the next
                    // header, or the list has ended if this was the last one.
                    headers.remove(i);
                }
            } else if (header.id == LICENSES_PREFERENCE_ID) {
                header.title = context.getString(R.string.licenses_title);
                header.intent =  PlayStoreUtils.getLicensesIntent(context);
            }

            // Only advance if the current header was not removed
            if (i < headers.size()) {
                PreferenceActivity.Header listHeader = headers.get(i);
                // Example: with headers [about, unlock, licenses] and the app unlocked, unlock is
                // removed at i = 1, get(1) is now licenses rather than the header just handled, so
                // i stays 1 and licenses is processed next; if the removed header was last, i
                // equals size and the loop stops.
                if (listHeader == header) {
                    i++;
                }
            }
        }
    }

    /**
     * Copies the adapter's items into a new list in adapter order; every item must be a
     * PreferenceActivity.Header or the cast throws ClassCastException, and an empty adapter gives
     * an empty list.
     */
    public static List<PreferenceActivity.Header> getHeadersFromAdapter(ListAdapter adapter) {
        List<PreferenceActivity.Header> headers = new ArrayList<PreferenceActivity.Header>();
        PreferenceActivity.Header header;
        int count = adapter.getCount();

        for (int i = 0; i < count; i++) {
            header = (PreferenceActivity.Header) adapter.getItem(i);
            headers.add(header);
        }

        return headers;
    }

    /**
     * Reports two view types through getViewTypeCount and getItemViewType, so the list only hands
     * getView a recycled row built for the same type as the header being drawn.
     */
    public static class HeaderAdapter extends ArrayAdapter<PreferenceActivity.Header> {
        /**
         * A normal single-row header.
         */
        private static final int HEADER_TYPE_NORMAL = 0;

        /**
         * A row that contains a category title instead of a header.
         */
        private static final int HEADER_TYPE_CATEGORY = 1;

        /**
         * The total number of row types (normal, category).
         */
        private static final int HEADER_TYPE_COUNT = HEADER_TYPE_CATEGORY + 1;

        /*
         * This method gets type Normal as default
         */
        static int getHeaderType(PreferenceActivity.Header header) {
            // A header with neither a fragment nor an intent has nothing to open, so it becomes a
            // category row; after setAboutHeader the about category header is one, while the
            // about, unlock and licenses headers have intents and are normal rows.
            return (header.fragment == null && header.intent == null) ?
                    HEADER_TYPE_CATEGORY : HEADER_TYPE_NORMAL;
        }

        @Override
        public int getItemViewType(int position) {
            PreferenceActivity.Header header = getItem(position);
            return getHeaderType(header);
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Category (headerType = 1) is disabled
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // Category rows cannot be clicked; every normal row can.
            return getItemViewType(position) != HEADER_TYPE_CATEGORY;
        }

        @Override
        public int getViewTypeCount() {
            return HEADER_TYPE_COUNT;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        private static class HeaderViewHolder {
            ImageView icon;
            TextView title;
            TextView summary;
        }

        private LayoutInflater mInflater;

        public HeaderAdapter(Context context, List<PreferenceActivity.Header> objects) {
            // Layout resource 0 is passed because getView inflates its own two layouts and never
            // uses ArrayAdapter's.
            super(context, 0, objects);
            mInflater = (LayoutInflater)context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PreferenceActivity.Header header = getItem(position);
            int headerType = getHeaderType(header);
            View view = null;
            HeaderViewHolder holder = null;

            // A row is inflated only when nothing is recycled, and the holder stores the child
            // lookups so reused rows skip findViewById; category rows fill in only the title,
            // leaving holder.icon and holder.summary null.
            if (convertView == null) {
                holder = new HeaderViewHolder();
                switch (headerType) {
                    case HEADER_TYPE_CATEGORY:
                        view = mInflater.inflate(R.layout.preference_header_category,
                                parent, false);
                        holder.title = view.findViewById(R.id.title);
                        break;

                    case HEADER_TYPE_NORMAL:
                        view = mInflater.inflate(R.layout.preference_header_item,
                                parent, false);
                        holder.icon = view.findViewById(R.id.icon);
                        holder.title = view.findViewById(R.id.title);
                        holder.summary = view.findViewById(R.id.summary);
                        break;
                }
                view.setTag(holder);
            } else {
                view = convertView;
                // The recycled row was built for the same view type, so its holder has every field
                // the switch below uses.
                holder = (HeaderViewHolder) view.getTag();
            }

            // All view fields must be updated every time, because the view may be recycled
            switch (headerType) {
                case HEADER_TYPE_CATEGORY:
                    // getTitle returns the title resource when one is set and the plain title
                    // otherwise, so headers from XML and those rewritten by setAboutHeader both
                    // display.
                    holder.title.setText(header.getTitle(getContext().getResources()));
                    break;

                case HEADER_TYPE_NORMAL:
                    holder.icon.setImageResource(header.iconRes);
                    holder.title.setText(
                            header.getTitle(getContext().getResources()));
                    CharSequence summary = header.getSummary(getContext().getResources());
                    // An empty or null summary hides the summary view; the VISIBLE branch is
                    // needed because a recycled row may have been hidden for an earlier header.
                    if (!TextUtils.isEmpty(summary)) {
                        holder.summary.setVisibility(View.VISIBLE);
                        holder.summary.setText(summary);
                    } else {
                        holder.summary.setVisibility(View.GONE);
                    }
                    break;
            }

            return view;
        }
    }
}
