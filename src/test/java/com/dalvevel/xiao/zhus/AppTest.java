/*
 * Runs Robolectric tests that drive the screens by clicks and read back what they show. Helpers
 * flatten a view tree into its visible texts and report which screen or settings page was started.
 * They also make files of a set length and wait for the background scan to fill a list.
 * AppConfig.hideBanner is static, so a test that changes it sets it back.
 */
package com.dalvevel.xiao.zhus;

import static android.app.AppOpsManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.graphics.*;
import android.net.Uri;
import android.os.Environment;
import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.*;
import com.dalvevel.xiao.zhus.activity.*;
import com.dalvevel.xiao.zhus.base.AppConfig;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import java.io.*;
import java.nio.file.Files;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test // the README's start
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        Activity home = setupActivity(MainActivity.class);
        System.out.print(shown(home));
        assertEquals("首页\n清理\n手机信息\n手机备份\n软件管理\n广告\n", shown(home));
        // The decor view is drawn into a bitmap of its own size and saved as a PNG under target.
        View root = home.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        picture.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/home.png"));
    }

    @Test
    public void hideBannerAndMappers() {
        // With hideBanner true, showBanner adds nothing, so no ad text follows; the flag is reset
        // for the other tests.
        AppConfig.hideBanner = true;
        assertEquals("关于我们\nV1.1\n", shown(setupActivity(AboutUsActivity.class)));
        AppConfig.hideBanner = false;
        // The generated mapper lists the base-adapter mapper first and the adapter library's
        // mapper second.
        var mappers = new DataBinderMapperImpl().collectDependencies();
        assertTrue(mappers.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
        assertTrue(mappers.get(1) instanceof com.chad.library.DataBinderMapperImpl);
    }

    @Test
    public void tilesOpenScreensOnlyWithAllFilesAccess() {
        MainActivity home = setupActivity(MainActivity.class);
        ShadowEnvironment.addExternalDir("sdcard");
        var ops = shadowOf(home.getSystemService(AppOpsManager.class));
        int uid = home.getApplicationInfo().uid;
        // MODE_ERRORED makes isExternalStorageManager false, so the file tile opens the
        // all-files-access settings page and starts nothing else. After MODE_ALLOWED, each tile
        // opens its own screen.
        ops.setMode(OPSTR_MANAGE_EXTERNAL_STORAGE, uid, home.getPackageName(), MODE_ERRORED);
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION package:com.dalvevel.xiao.zhus", started(click(home, R.id.file)));
        assertNull(shadowOf(home).getNextStartedActivity());
        ops.setMode(OPSTR_MANAGE_EXTERNAL_STORAGE, uid, home.getPackageName(), MODE_ALLOWED);
        assertEquals(".activity.LargeFileCleanupActivity", started(click(home, R.id.clear)));
        assertEquals(".activity.PhoneMsgActivity", started(click(home, R.id.phoneMsg)));
        assertEquals(".activity.PhoneBackupActivity", started(click(home, R.id.phoneBackup)));
        assertEquals(".activity.FileClearActivity", started(click(home, R.id.file)));
    }

    @Test
    public void settingsAboutFeedbackAndAppCalls() throws Exception {
        // The topbar's left image opens MineActivity, and the QMUI back button finishes whichever
        // screen it is on.
        assertEquals(".activity.MineActivity", started(click(setupActivity(MainActivity.class), R.id.top_bar_left_image)));
        MineActivity mine = setupActivity(MineActivity.class);
        assertEquals(".activity.AboutUsActivity", started(click(mine, R.id.about)));
        assertEquals(".activity.FeedbackActivity", started(click(mine, R.id.feedback)));
        int back = com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back;
        assertTrue(click(mine, back).isFinishing() && click(setupActivity(AboutUsActivity.class), back).isFinishing());
        assertTrue(click(setupActivity(FeedbackActivity.class), back).isFinishing());
        FeedbackActivity feedback = setupActivity(FeedbackActivity.class);
        assertEquals("意见反馈\n提交\n广告\n", shown(feedback));
        assertTrue(click(feedback, R.id.submit).isFinishing());
        assertEquals("谢谢您的宝贵意见~", ShadowToast.getTextOfLatestToast());
        App app = App.getContext();
        assertEquals(Environment.getExternalStoragePublicDirectory("Download") + "/手机管家", app.getDownloadDir());
        assertTrue(app.getThemeDir().isDirectory());
        // The toast comes from a worker thread, so the main looper is idled before it is read.
        Thread worker = new Thread(() -> app.showToast("完成"));
        worker.start();
        worker.join();
        ShadowLooper.idleMainLooper();
        assertEquals("完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void softwareManagementListsUserAppsAndOpensDetails() throws Exception {
        // Two packages get 1234-byte APKs, one flagged as a system app. Only the other is listed,
        // with its size shown as 1.23 kB, since Formatter divides by 1000.
        for (String name : new String[]{"com.demo", "com.system"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.flags = name.equals("com.system") ? ApplicationInfo.FLAG_SYSTEM : 0;
            info.applicationInfo.sourceDir = sized(File.createTempFile("app", ".apk"), 1234).getPath();
            shadowOf(App.getContext().getPackageManager()).installPackage(info);
        }
        FileClearActivity screen = setupActivity(FileClearActivity.class);
        RecyclerView list = scanned(screen);
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertFalse(texts(list).contains("com.system"));
        // Tapping the com.demo row opens the application details settings for that package.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).equals("com.demo\n1.23 kB\n")) {
                list.getChildAt(i).performClick();
            }
        }
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS package:com.demo", started(screen));
    }

    @Test
    public void storageUsageAndPhoneInfo() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The stats give 1000 blocks in all, 250 free and 250 available. At 4096 bytes a block,
        // that is 4,096,000 bytes (4.10 MB) and 1,024,000 bytes (1.02 MB).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);
        ShadowBuild.setModel("A1");
        assertTrue(shown(setupActivity(PhoneMsgActivity.class)).matches(
                "手机信息\n品牌：\\w+\n型号：A1\nAndroid 版本：15\n屏幕：\\d+ x \\d+\n存储总量：4.10 MB\n存储可用：1.02 MB\n广告\n"));
        // The 75.0% matches 750 of the 1000 blocks in use; the start button opens
        // LargeFileCleanupActivity and finishes this screen.
        LargeActivity screen = setupActivity(LargeActivity.class);
        assertEquals("清理\n75.0%\n开始\n广告\n", shown(screen));
        assertEquals(".activity.LargeFileCleanupActivity", started(click(screen, R.id.start)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cleanupListsLargeFilesAndDeletesOnlyOnConfirm() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        // These sizes straddle the 10,485,760-byte threshold. One byte short is left out and the
        // exact size is listed. The 30 MiB file, 31,457,280 bytes shown as 31.46 MB, sorts first.
        sized(new File(storage, "small.txt"), (10 << 20) - 1);
        sized(new File(storage, "big.mp4"), 10 << 20);
        File bigger = sized(new File(storage, "Movies/bigger.mkv"), 30 << 20);
        RecyclerView list = scanned(setupActivity(LargeFileCleanupActivity.class));
        assertEquals("bigger.mkv\n31.46 MB\nbig.mp4\n10.49 MB\n", texts(list));
        // The first row is tapped twice. The negative button2 must keep bigger.mkv, and the
        // positive button1 must delete it, leaving only big.mp4.
        for (int button : new int[]{android.R.id.button2, android.R.id.button1}) {
            list.getChildAt(0).performClick();
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(button == android.R.id.button2, bigger.exists());
        }
        assertEquals("big.mp4\n10.49 MB\n", texts(list));
    }

    @Test
    public void backupWritesContactsAsVCardOnceAllowed() throws Exception {
        // The Contacts provider answers the contacts authority with whatever Contacts.rows holds
        // at query time.
        Robolectric.setupContentProvider(Contacts.class, android.provider.ContactsContract.AUTHORITY);
        Contacts.rows = new String[][]{{"Ann", "123"}, {"Bob", "456"}};
        // Without READ_CONTACTS, the first click only requests it, so no file exists yet. After
        // the grant, the same click writes both cards in row order.
        PhoneBackupActivity screen = click(setupActivity(PhoneBackupActivity.class), R.id.backup);
        File vcf = new File(App.getContext().getDownloadDir(), "contacts.vcf");
        assertEquals("android.permission.READ_CONTACTS", shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(vcf.exists());
        shadowOf(screen.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        assertTrue(shown(click(screen, R.id.backup)).contains("已备份 2 个联系人到 " + vcf));
        assertEquals("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Ann\r\nTEL:123\r\nEND:VCARD\r\n"
                + "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Bob\r\nTEL:456\r\nEND:VCARD\r\n", Files.readString(vcf.toPath()));
        // Deleting the file first means its absence after the empty backup shows that nothing was
        // written.
        vcf.delete();
        Contacts.rows = new String[0][];
        assertTrue(shown(click(screen, R.id.backup)).contains("没有联系人，未备份") && !vcf.exists());
    }

    /**
     * Returns the static rows in the projection the caller asks for, ignoring uri, selection and
     * order; the other operations do nothing.
     */
    public static class Contacts extends ContentProvider {
        static String[][] rows;

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Idling the main looper runs work the click posted; returning the activity lets calls chain
     * into shown or started.
     */
    private static <T extends Activity> T click(T screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * With a data URI, this gives action and data, as for settings pages; otherwise it gives the
     * short class name, such as .activity.MineActivity.
     */
    private static String started(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent.getData() == null ? intent.getComponent().getShortClassName() : intent.getAction() + " " + intent.getData();
    }

    /**
     * Creates parent folders and sets the length, creating the file if needed, so size checks see
     * exactly size bytes.
     */
    private static File sized(File file, long size) throws IOException {
        file.getParentFile().mkdirs();
        new RandomAccessFile(file, "rw").setLength(size);
        return file;
    }

    /**
     * Polls up to 500 times at 10 ms, about 5 seconds, idling the main looper so the scan's
     * runOnUiThread callback can fill the adapter. It then checks that the loading dialog was
     * dismissed.
     */
    private static RecyclerView scanned(Activity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.list);
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUITipDialog && !ShadowDialog.getLatestDialog().isShowing());
        return list;
    }

    private static String shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The visible texts under view, one per line. */
    private static String texts(View view) {
        // A view that isn't VISIBLE hides its whole subtree. TextView and QMUIQQFaceView add their
        // text and a newline, and a ViewGroup joins its children depth-first.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        } else if (view instanceof TextView || view instanceof QMUIQQFaceView) {
            return (view instanceof TextView ? ((TextView) view).getText() : ((QMUIQQFaceView) view).getText()) + "\n";
        }
        String texts = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
