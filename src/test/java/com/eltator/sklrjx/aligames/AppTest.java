/*
 * Robolectric tests that build MainActivity and check the app's startup wiring. They cover the
 * messaging settings, push-to-notification routing, the host list, environment switching with its
 * stored preferences, copying the utdid, and opening the launcher. Helpers deliver a push through
 * the service, read a view's text, and click a view and then drain the main looper.
 */
package com.eltator.sklrjx.aligames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.widget.*;

import com.r2.diablo.arch.mpass.base.R;
import com.r2.diablo.arch.mpass.settings.host.*;
import com.r2.diablo.base.DiablobaseApp;
import com.r2.diablo.base.cloudmessage.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity activity;

    @Before
    public void start() {
        // MTOP_SERVICE is static, so an env set by an earlier test could carry over. Resetting it
        // to ONLINE gives each test the same start.
        NGHost.MTOP_SERVICE.setEnv(NGEnv.ONLINE);
        // setup runs create, start and resume, so the fragment's views exist and can be found from
        // the activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startSetsUpMessaging() {
        // Expects app start to have initialized messaging with the key, package, uuid and ttid,
        // with the uuid matching the one DiablobaseApp reports.
        DiablobaseMessagingSettings settings = DiablobaseMesssaging.getInstance().getSettings();
        assertEquals("YOUR_APP_ID", settings.agooAppKey);
        assertEquals("com.eltator.sklrjx.aligames", settings.packageName);
        assertEquals(DiablobaseApp.getInstance().getOptions().getUuid(), settings.uuid);
        assertEquals("ninegame@yzb_android_1.10.1", settings.ttid);
    }

    @Test
    public void onlyYzPushShowsNotification() {
        // Sends two pushes of different types. Only the YZ one should become a notification, and
        // its title and text must come through unchanged.
        push("YZ", "标题", "内容");
        push("OTHER", "other", "other");
        ShadowNotificationManager manager = shadowOf(activity.getSystemService(NotificationManager.class));
        assertEquals(1, manager.size());
        Bundle shown = manager.getAllNotifications().get(0).extras;
        assertEquals("标题", shown.getString(Notification.EXTRA_TITLE));
        assertEquals("内容", shown.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void devSettingsListHostsAndLabels() {
        assertEquals("MTOP", text(R.id.tv_name));
        RadioGroup options = activity.findViewById(R.id.radio_group);
        assertEquals(3, options.getChildCount());
        // Right after start, the first of the three options must be the checked one.
        assertEquals(options.getChildAt(0).getId(), options.getCheckedRadioButtonId());
        // The utdid label must embed the current utdid, read from DiablobaseApp.
        assertEquals("本机utdid:" + DiablobaseApp.getInstance().getOptions().getUtdid() + " - 点击复制", text(R.id.btn_utdid));
        assertEquals("v_code：10", text(R.id.btn_version_code));
    }

    @Test
    public void envButtonsSwitchEveryHost() {
        // Expected outcome of the TEST button: the host env becomes TEST, the host's TEST domain
        // is replaced, and mode 2 plus that domain are stored in the main preferences.
        click(R.id.btn_test2);
        assertEquals(NGEnv.TEST, NGHost.MTOP_SERVICE.getEnv());
        assertEquals("acs-m.waptest.taobao.net", NGHost.MTOP_SERVICE.getConfig().get(NGEnv.TEST));
        SharedPreferences prefs = activity.getSharedPreferences("main", 0);
        assertEquals(2, prefs.getInt("debug_daily_mode", 0));
        assertEquals("acs-m.waptest.taobao.net", prefs.getString("debug_daily_mtop_domain", null));
        // Switching to PREPARE must change the env but leave the stored mode at 2.
        click(R.id.btn_pre);
        assertEquals(NGEnv.PREPARE, NGHost.MTOP_SERVICE.getEnv());
        assertEquals(2, prefs.getInt("debug_daily_mode", 0));
    }

    @Test
    public void radioButtonSetsHostEnv() {
        ((RadioGroup) activity.findViewById(R.id.radio_group)).getChildAt(2).performClick();
        assertEquals(NGEnv.TEST, NGHost.MTOP_SERVICE.getEnv());
    }

    @Test
    public void utdidButtonCopiesUtdid() {
        // Copying must put the utdid on the clipboard and show a toast.
        click(R.id.btn_utdid);
        ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals(DiablobaseApp.getInstance().getOptions().getUtdid(), clip.getItemAt(0).getText());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openTestPageStartsLauncher() {
        click(R.id.btn_open_test_page);
        // Expects the started intent to name MainActivity as the app's launcher.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void push(String type, String title, String text) {
        Intent intent = new Intent().putExtra("type", type).putExtra("title", title).putExtra("text", text);
        // type, title and text travel as Intent extras. startCommand runs onStartCommand with
        // flags 0 and start id 1.
        Robolectric.buildService(CustomAgooIntentService.class, intent).create().startCommand(0, 1);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs work posted to the main looper, such as fragment transactions or toasts, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
