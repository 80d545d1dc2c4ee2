/*
 * Checks the social navigation screen, reached by clicking the third drawer item on the home
 * screen. One test compares the guest view with a user whose nickname, gender and avatar are set
 * on the shared UserSession, one checks that the Sina and Google switches flip the AppSettings
 * flags that a share from a home row then reflects, and one counts user-center openings through
 * the activity's navigator. The session user is static shared state, so tearDown clears its
 * nickname and gender before resetting the server.
 */
package com.melmetra.mangohumor.ui;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.TestServer;
import com.melmetra.mangohumor.UserSession;
import com.melmetra.mangohumor.data.bean.User;
import com.melmetra.social.core.AppSettings;
import com.melmetra.social.share.ShareConfig;
import com.umeng.socialize.bean.Gender;
import com.umeng.socialize.controller.UMSocialService;

import org.jraf.android.backport.switchwidget.Switch;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SocialNavigationActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept so switchesFollowTheFlagsThatSharingUses can tap share on the home list after the
     * social screen is open.
     */
    private HomeActivity home;

    @After
    public void tearDown() {
        // A test mutates the current user; clearing nickname and gender keeps later tests' guest
        // assertions unaffected.
        User user = UserSession.getCurrentUser();
        user.setNickname(null);
        user.setGender(null);
        TestServer.reset();
    }

    private ActivityController<SocialNavigationActivity> openSocial() throws Exception {
        TestServer.topics(folder.getRoot(), 2);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView drawer = (ListView) home.findViewById(R.id.left_drawer);
        // Position 2 is the third drawer entry; view, position and id are passed together so the
        // item-click listener gets consistent values.
        drawer.performItemClick(drawer.getChildAt(2), 2, 2);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SocialNavigationActivity.class, intent).setup();
    }

    @Test
    public void showsTheGuestAndTheSignedInUser() throws Exception {
        SocialNavigationActivity guest = openSocial().get();
        assertEquals("游客", ((TextView) guest.findViewById(R.id.msg_name)).getText().toString());
        // With no gender set, the gender label is empty text.
        assertEquals("", ((TextView) guest.findViewById(R.id.msg_gender)).getText().toString());

        User user = UserSession.getCurrentUser();
        user.setNickname("Ann");
        user.setGender(Gender.FEMALE);
        user.setAvoter("file://" + TestServer.picture(folder.newFile("ann.png"), "png").getAbsolutePath());
        // Built without an intent; the name and gender asserted below come from the user set just
        // above.
        ActivityController<SocialNavigationActivity> controller =
                Robolectric.buildActivity(SocialNavigationActivity.class).setup();
        SocialNavigationActivity social = controller.get();
        assertEquals("Ann", ((TextView) social.findViewById(R.id.msg_name)).getText().toString());
        assertEquals("女", ((TextView) social.findViewById(R.id.msg_gender)).getText().toString());
        // The avatar loads asynchronously into the activity's avatar field.
        TestServer.waitFor(() -> social.avatar != null);
        // Pausing and resuming must leave the same drawable object in the icon view, as assertSame
        // checks identity.
        controller.pause().resume();
        assertSame(social.avatar, ((ImageView) social.findViewById(R.id.msg_icon)).getDrawable());
    }

    @Test
    public void switchesFollowTheFlagsThatSharingUses() throws Exception {
        SocialNavigationActivity social = openSocial().get();
        Switch sina = (Switch) social.findViewById(R.id.switch_sina);
        Switch google = (Switch) social.findViewById(R.id.switch_google);
        // Both switches start on.
        assertTrue(sina.isChecked());
        assertTrue(google.isChecked());
        sina.performClick();
        google.performClick();
        // Each click flips the static flag and the switch's checked state together.
        assertFalse(AppSettings.sinaEnabled);
        assertFalse(sina.isChecked());
        assertFalse(AppSettings.googleEnabled);
        assertFalse(google.isChecked());

        ListView rows = (ListView) home.findViewById(R.id.lv_joke_list);
        TestServer.waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.ib_share).performClick();
        UMSocialService service = ShareConfig.getDefault().getService();
        // With both switches off, neither Sina nor Google is offered; exactly these six keys in
        // this order are expected.
        assertEquals(Arrays.asList("qzone", "tencent", "renren", "douban", "facebook", "twitter"),
                service.config.getPlatforms());
        // The shared text and image come from the first home row, which shows topic 2 of the two
        // seeded.
        assertEquals("Joke 2", service.shareContent);
        assertTrue(service.shareImage.endsWith("p2.png"));

        // A second click turns Sina back on, so the toggle works both ways.
        sina.performClick();
        assertTrue(AppSettings.sinaEnabled);
        assertTrue(sina.isChecked());
    }

    @Test
    public void theUserRowOpensTheUserCenter() throws Exception {
        SocialNavigationActivity social = openSocial().get();
        // Reads the count before clicking so the check holds however many openings happened during
        // setup.
        int opened = social.navigator.userCentersOpened;
        social.findViewById(R.id.msg_user_parent).performClick();
        assertEquals(opened + 1, social.navigator.userCentersOpened);
    }
}
