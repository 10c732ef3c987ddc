/*
 * Robolectric tests for PreferenceUtils' about section. They build a preference screen or a header
 * list holding rows keyed about_category_pref, about_pref, unlock_pref and licenses_pref, run the
 * utility on it, then check titles, summaries, icons and the intents each row starts when clicked.
 * They also check that onDestroy drops the click listeners. For HeaderAdapter they check how
 * category and item rows render, that views are recycled, and that getHeadersFromAdapter returns
 * the headers in order.
 */
package com.cynebex.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynebex.theme.miui.R;
import com.cynebex.utils.PlayStoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilsTest {

    /** Fills the screen with the about category and the rows named by keys. */
    private static PreferenceCategory addAboutCategory(PreferenceManager manager, Activity activity,
            String... keys) {
        // The category is added to a fresh screen, so a test can reach that screen through
        // getParent() and install it on the activity or fragment.
        PreferenceScreen screen = manager.createPreferenceScreen(activity);
        PreferenceCategory category = new PreferenceCategory(activity);
        category.setKey("about_category_pref");
        screen.addPreference(category);
        for (String key : keys) {
            Preference pref = new Preference(activity);
            pref.setKey(key);
            category.addPreference(pref);
        }
        return category;
    }

    /**
     * Calls the listener that initialiseAboutCategory installed directly instead of simulating a
     * tap, then returns the intent the shadow activity recorded as started, or null if none; a row
     * with no listener throws a NullPointerException here.
     */
    private static Intent click(Activity activity, Preference pref) {
        pref.getOnPreferenceClickListener().onPreferenceClick(pref);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Empty subclass used only as the class Robolectric sets up; the test installs the screen
     * itself.
     */
    public static class SettingsActivity extends PreferenceActivity {
    }

    @Test
    public void aboutCategoryInActivity() {
        PreferenceActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        PreferenceCategory category = addAboutCategory(activity.getPreferenceManager(), activity,
                "about_pref", "unlock_pref", "licenses_pref");
        // initialiseAboutCategory receives only the activity, so the screen is installed on it
        // first.
        activity.setPreferenceScreen((PreferenceScreen) category.getParent());

        PreferenceUtils.initialiseAboutCategory(activity);

        assertEquals(activity.getString(R.string.about_category_title), category.getTitle());
        Preference about = category.findPreference("about_pref");
        Preference unlock = category.findPreference("unlock_pref");
        Preference licenses = category.findPreference("licenses_pref");
        // Compared through toString because a title may be a CharSequence that is not a String;
        // the expected text is fixed, not read from resources.
        assertEquals("Theme 1.0", about.getTitle().toString());
        assertEquals(activity.getString(R.string.about_copyright), about.getSummary());
        assertNotNull(about.getIcon());
        assertEquals(activity.getString(R.string.unlock_title), unlock.getTitle());
        assertEquals(activity.getString(R.string.unlock_summary), unlock.getSummary());
        assertEquals(activity.getString(R.string.licenses_title), licenses.getTitle());

        // Only the data URIs are compared, since the started intent and the one PlayStoreUtils
        // builds are separate objects.
        assertEquals(PlayStoreUtils.getAboutIntent(activity).getData(), click(activity, about).getData());
        assertEquals(PlayStoreUtils.getUnlockIntent(activity).getData(), click(activity, unlock).getData());
        // The licenses row must open a fixed web page with this package's name in the query.
        assertEquals("http://ota.developer.example/licenses.php?package=com.cynebex.theme.miui",
                click(activity, licenses).getDataString());

        // onDestroy is expected to clear the click listener on each of the three rows.
        PreferenceUtils.onDestroy(activity);
        assertNull(about.getOnPreferenceClickListener());
        assertNull(unlock.getOnPreferenceClickListener());
        assertNull(licenses.getOnPreferenceClickListener());
    }

    /**
     * Empty fragment used only to host the test's own screen.
     */
    public static class AboutFragment extends PreferenceFragment {
    }

    @Test
    public void aboutCategoryInFragmentKeepsOtherRowsWhenOneIsAbsent() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AboutFragment fragment = new AboutFragment();
        // commitNow runs the transaction at once, so the fragment is attached before its
        // preference manager is used below.
        activity.getFragmentManager().beginTransaction().add(fragment, "about").commitNow();
        // about_pref is left out, so the test shows that a missing row does not stop the other
        // rows from being filled.
        PreferenceCategory category = addAboutCategory(fragment.getPreferenceManager(), activity,
                "unlock_pref", "licenses_pref");
        fragment.setPreferenceScreen((PreferenceScreen) category.getParent());

        // click reads the activity's started intents, so the licenses row must start its intent
        // through the activity passed here.
        PreferenceUtils.initialiseAboutCategory(fragment, activity);

        Preference licenses = category.findPreference("licenses_pref");
        assertEquals(activity.getString(R.string.unlock_title),
                category.findPreference("unlock_pref").getTitle());
        assertEquals(activity.getString(R.string.licenses_title), licenses.getTitle());
        assertNotNull(click(activity, licenses));
    }

    /**
     * Every header starts with the title "old", so a test can tell a header the utility filled
     * from one it left alone.
     */
    private static PreferenceActivity.Header header(int id) {
        PreferenceActivity.Header header = new PreferenceActivity.Header();
        header.id = id;
        header.title = "old";
        return header;
    }

    @Test
    public void setAboutHeaderFillsTheAboutHeadersOnly() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // R.id.title is not one of the about ids, so this header must come out untouched.
        PreferenceActivity.Header other = header(R.id.title);
        List<PreferenceActivity.Header> headers = new ArrayList<>(Arrays.asList(
                header(R.id.about_category_pref), header(R.id.about_pref),
                header(R.id.unlock_pref), header(R.id.licenses_pref), other));

        PreferenceUtils.setAboutHeader(headers, activity);

        // Still five entries: setAboutHeader edits matching headers in place and neither adds nor
        // removes any.
        assertEquals(5, headers.size());
        assertEquals(activity.getString(R.string.about_category_title), headers.get(0).title);
        assertEquals("Theme 1.0", headers.get(1).title.toString());
        assertEquals(activity.getString(R.string.about_copyright), headers.get(1).summary);
        // The about header is expected to use the application icon resource, while the unlock
        // header uses ic_cynebex.
        assertEquals(activity.getApplicationInfo().icon, headers.get(1).iconRes);
        assertEquals(PlayStoreUtils.getAboutIntent(activity).getData(), headers.get(1).intent.getData());
        assertEquals(activity.getString(R.string.unlock_title), headers.get(2).title);
        assertEquals(R.drawable.ic_cynebex, headers.get(2).iconRes);
        assertEquals(PlayStoreUtils.getUnlockIntent(activity).getData(), headers.get(2).intent.getData());
        assertEquals(activity.getString(R.string.licenses_title), headers.get(3).title);
        assertNotNull(headers.get(3).intent);
        assertEquals("old", other.title);
        assertNull(other.intent);
    }

    @Test
    public void headerAdapterRowsAndCopy() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Header 1 has neither a fragment nor an intent and is expected to render as a disabled
        // category row; header 2 has a fragment and header 3 only an intent, and both are expected
        // to render as item rows.
        PreferenceActivity.Header category = header(1);
        PreferenceActivity.Header item = header(2);
        item.fragment = "Fragment";
        item.iconRes = R.drawable.ic_cynebex;
        item.summary = "summary";
        PreferenceActivity.Header bare = header(3);
        bare.intent = new Intent();
        PreferenceUtils.HeaderAdapter adapter = new PreferenceUtils.HeaderAdapter(activity,
                Arrays.asList(category, item, bare));
        FrameLayout parent = new FrameLayout(activity);

        // The copy must hold the same headers in adapter order.
        List<PreferenceActivity.Header> copy = PreferenceUtils.getHeadersFromAdapter(adapter);
        assertEquals(Arrays.asList(category, item, bare), copy);

        assertFalse(adapter.isEnabled(0));
        assertTrue(adapter.isEnabled(1));
        TextView categoryRow = (TextView) adapter.getView(0, null, parent);
        assertEquals("old", categoryRow.getText().toString());

        View itemRow = adapter.getView(1, null, parent);
        assertNotNull(((ImageView) itemRow.findViewById(R.id.icon)).getDrawable());
        assertEquals("old", ((TextView) itemRow.findViewById(R.id.title)).getText().toString());
        TextView summary = itemRow.findViewById(R.id.summary);
        assertEquals(View.VISIBLE, summary.getVisibility());
        assertEquals("summary", summary.getText().toString());

        // Passing the item row as convertView tests recycling: the same view must come back.
        // Header 3 has no summary, so the summary view captured from the earlier bind is now
        // hidden.
        View recycled = adapter.getView(2, itemRow, parent);
        assertSame(itemRow, recycled);
        assertEquals(View.GONE, summary.getVisibility());
        assertNotSame(categoryRow, recycled);
    }
}
