/*
 * Robolectric tests that drive the app's screens by clicks, key presses and dialog buttons, then
 * check what those screens show or start. The helpers start an activity through its whole
 * lifecycle, follow the intent a click started into a new activity, get a screen's first content
 * view, and press a button on the newest dialog. Runner prints a screen's visible views. The news
 * test runs a local Python HTTP server over the stubs folder.
 */
package com.jalvozo.cjekq.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.jalvozo.cjekq.R;
import com.jalvozo.cjekq.ad.util.Tool;
import com.jalvozo.cjekq.bighead.activity.BigHeaderActivity;
import com.jalvozo.cjekq.ui.adapter.ViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;

import static android.Manifest.permission.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup runs create, start, postCreate, resume and visible, so the screen is laid out before
     * any checks.
     */
    private static Activity start(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Builds the activity that the click started, passing the same intent so its extras arrive. If
     * the click started nothing, the null intent throws and the test fails.
     */
    private static Activity open(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * The first child of the content frame, which is the view given to setContentView.
     */
    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Idling the main looper runs the work the click posted, such as dismiss listeners.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void mainScreenShowsSixPicturesAndItsEntriesOpenTheirScreens() throws Exception {
        Activity main = start(Main2Activity.class, null);
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // The floating entry is expected visible only once the date gate in Tool.isDatePass has
        // passed.
        assertEquals(Tool.isDatePass() ? View.VISIBLE : View.GONE, main.findViewById(R.id.iv_xuanfu).getVisibility());
        main.findViewById(R.id.ll_take_photo).performClick();
        // Each round answers the pending request with a null result, which carries no grants, so
        // the stub RxPermissions reports false and the failure toast is expected. When a rationale
        // may be shown, a new request is expected; otherwise the screen must not ask again.
        for (boolean askable : new boolean[]{true, false}) {
            shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, askable);
            ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, 0, null);
            assertEquals("权限获取失败，可能会导致程序运行异常！", ShadowToast.getTextOfLatestToast());
            assertEquals(askable, asked != shadowOf(main).getLastRequestedPermission());
        }
        // With both permissions granted, the later clicks get past the permission check.
        shadowOf(main.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO);
        String opened = "";
        // Each click must start exactly one activity; open builds it so its class name can be
        // collected.
        for (int entry : new int[]{R.id.ll_take_photo, R.id.banner, R.id.iv_xuanfu, R.id.iv_setting}) {
            opened += open(main, entry).getClass().getSimpleName() + " ";
        }
        assertEquals("CameraPreviewActivity RewardVideoActivity TuiaActivity SettingActivity ", opened);
    }

    @Test
    public void policyDialogReturnsAfterRefusalUntilAgreedAndBackTwiceExits() {
        start(Main2Activity.class, null);
        // Refusing closes the consent dialog without storing the flag, and after two seconds the
        // dialog is expected back.
        press(AlertDialog.BUTTON_NEGATIVE);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Agreeing stores IS_FIRST_START, so a fresh main screen must show no dialog.
        press(AlertDialog.BUTTON_POSITIVE);
        // Clears the recorded dialogs so the null check below sees only the new launch.
        ShadowDialog.reset();
        Activity main = start(Main2Activity.class, null);
        assertNull(ShadowDialog.getLatestDialog());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // The first back key only warns with a toast; the second opens ExitDialog, whose positive
        // button must finish the screen.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void bigHeaderSavesAPictureThatTheAlbumShows() throws Exception {
        Activity main = start(Main2Activity.class, null);
        shadowOf(main.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO, READ_EXTERNAL_STORAGE);
        ((ViewGroup) content(open(main, R.id.ll_add_v))).getChildAt(0).performClick();
        // The click above hit BigHeaderActivity's shutter, the first child of its root; the toast
        // must name the only file now in the camera folder.
        assertEquals("已保存 " + BigHeaderActivity.cameraDir(main).list()[0], ShadowToast.getTextOfLatestToast());
        // The album must then show exactly that one picture.
        assertEquals(1, ((GridView) content(open(main, R.id.ll_paster))).getCount());
    }

    @Test
    public void settingsShowVersionAndPagesAndBackFinishes() throws Exception {
        Activity settings = start(SettingActivity.class, null);
        // The version row is expected to read V followed by the version code.
        assertEquals("V1", ((TextView) settings.findViewById(R.id.tv_version_code)).getText().toString());
        String shown = "";
        for (int row : new int[]{R.id.rl_yinsi, R.id.rl_user, R.id.ll_issue}) {
            Activity page = open(settings, row);
            // Strips the asset prefix that WebActivity adds, leaving the file name.
            String asset = shadowOf((WebView) content(page)).getLastLoadedUrl().replace("file:///android_asset/", "");
            // Opening the asset throws, failing the test, if the page file is missing from assets.
            page.getAssets().open(asset).close();
            shown += page.getTitle() + " " + asset + " ";
        }
        assertEquals("隐私声明 privacy.html 用户协议 agreement.html 帮助 help.html ", shown);
        settings.findViewById(R.id.iv_onBack).performClick();
        assertTrue(settings.isFinishing());
    }

    /** Prints the screen of the launcher or of -Dactivity: see README. */
    @RunWith(RobolectricTestRunner.class)
    public static class Runner {

        @Test
        public void show() throws Exception {
            // The activity system property chooses the screen; without it the main screen is
            // printed.
            String name = System.getProperty("activity", Main2Activity.class.getName());
            Activity activity = start(Class.forName(name).asSubclass(Activity.class), null);
            // The sleep gives background threads, such as news downloads, time to post their work
            // before the looper runs it.
            Thread.sleep(1000);
            shadowOf(getMainLooper()).idle();
            print(activity.getWindow().getDecorView());
        }

        /**
         * Prints visible views depth first, one line each with resource name and text; a hidden
         * view is skipped together with its children.
         */
        private static void print(View view) {
            if (view.getVisibility() == View.VISIBLE) {
                // Ids above 0x7f000000 are app resource ids, which have entry names; framework ids
                // and views without an id get an empty name.
                String id = view.getId() > 0x7f000000 ? view.getResources().getResourceEntryName(view.getId()) : "";
                String line = id + " " + (view instanceof TextView ? ((TextView) view).getText() : "");
                // A line holding only the separating space has neither id nor text, so it is not
                // printed.
                if (line.length() > 1) {
                    System.out.println(line);
                }
                for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }

    /**
     * Tabs use a custom view holding text1 and indicator; a tab without a custom view would throw
     * here.
     */
    private static TextView tab(TabLayout tabs, int position, int id) {
        return tabs.getTabAt(position).getCustomView().findViewById(id);
    }

    private static ViewPagerAdapter pages(Activity news) {
        return (ViewPagerAdapter) ((ViewPager) news.findViewById(R.id.viewPager)).getAdapter();
    }

    @Test
    public void newsTabsShowTheirTitlesOverTheirChannelsAndFollowThePages() {
        Activity news = start(NewsActivity.class, null);
        TabLayout tabs = news.findViewById(R.id.tab_tl_indicator);
        String shown = "";
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The first two letters of each fragment's class name tie a tab to its channel: 时尚
            // over shishangFragment adds 时尚sh.
            shown += tab(tabs, i, R.id.text1).getText() + pages(news).getItem(i).getClass().getSimpleName().substring(0, 2);
        }
        assertEquals("时尚sh娱乐Yu头条To军事Ju财经Ca国际Gu国内Gu科技Ke社会Sh体育Ti", shown);
        ViewPager pager = news.findViewById(R.id.viewPager);
        // Selecting a tab must move the pager, show that tab's indicator and enlarge its text;
        // moving the pager must in turn select the tab.
        tabs.getTabAt(3).select();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.VISIBLE, tab(tabs, 3, R.id.indicator).getVisibility());
        assertTrue(tab(tabs, 3, R.id.text1).getTextSize() > tab(tabs, 0, R.id.text1).getTextSize());
        pager.setCurrentItem(5);
        assertEquals(5, tabs.getSelectedTabPosition());
    }

    /**
     * Item 3 is the Junshi page. The loop polls up to 100 times, 50 ms apart (about 5 s), running
     * the looper so the posted adapter gets set.
     */
    private static ListView junshi() throws InterruptedException {
        ListView list = (ListView) pages(start(NewsActivity.class, null)).getItem(3).getView();
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void aChannelListsTheServersNewsAndStaysEmptyWhenItIsDown() throws Exception {
        Process server = new ProcessBuilder("python3", "-u", "-m", "http.server", "8765", "--bind", "127.0.0.1",
                "--directory", "stubs").start();
        // With -u the server writes its startup line unbuffered, so reading one byte waits until
        // it is listening.
        server.getInputStream().read();
        ListView junshi = junshi();
        // Stopping the server before the second junshi() makes that download fail, which must
        // leave the list empty.
        server.destroy();
        server.waitFor();
        assertEquals(2, junshi.getCount());
        // Each line is the title, a newline, the source, two spaces and the time.
        assertEquals("舰艇编队远海训练\n军事报  09:30", junshi.getItemAtPosition(0));
        assertEquals(0, junshi().getCount());
    }
}
