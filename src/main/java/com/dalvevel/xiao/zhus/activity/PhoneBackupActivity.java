/*
 * Backs up phone contacts into a vCard file once READ_CONTACTS is held. The button goes through
 * PermissionUtils, which runs backupContacts only if the permission is already granted, so a first
 * tap may just ask and a later tap does the work. The outcome, or the error message, is shown in
 * the result text view.
 */
package com.dalvevel.xiao.zhus.activity;

import android.Manifest;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.TextView;

import com.dalvevel.xiao.zhus.App;
import com.dalvevel.xiao.zhus.R;
import com.dalvevel.xiao.zhus.base.BaseActivity;
import com.dalvevel.xiao.zhus.utils.PermissionUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class PhoneBackupActivity extends BaseActivity {

    private TextView result;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_backup;
    }

    @Override
    protected void initViews() {
        initPage("手机备份");
        result = findViewById(R.id.result);
        findViewById(R.id.backup).setOnClickListener(v -> PermissionUtils.requestPermission(context,
                this::backupContacts, Manifest.permission.READ_CONTACTS));
    }

    private void backupContacts() {
        StringBuilder vcf = new StringBuilder();
        int count = 0;
        // Only name and number are projected, so getString(0) and getString(1) read them in that
        // order. A null cursor is allowed by try-with-resources and leaves count at 0.
        try (Cursor cursor = getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null)) {
            // count rises once per row after its card is appended, so two rows give count 2 and
            // two BEGIN/END blocks, each line ended by CRLF.
            for (; cursor != null && cursor.moveToNext(); count++) {
                vcf.append("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:").append(cursor.getString(0))
                        .append("\r\nTEL:").append(cursor.getString(1)).append("\r\nEND:VCARD\r\n");
            }
        }
        // With no rows, nothing is written, so an earlier contacts.vcf is left as it was.
        if (count == 0) {
            result.setText("没有联系人，未备份");
            return;
        }
        File dir = new File(App.getContext().getDownloadDir());
        File file = new File(dir, "contacts.vcf");
        // The folder must exist before the write, or Files.write fails with an IOException; an
        // existing contacts.vcf is overwritten.
        dir.mkdirs();
        try {
            Files.write(file.toPath(), vcf.toString().getBytes(StandardCharsets.UTF_8));
            result.setText("已备份 " + count + " 个联系人到 " + file.getPath());
        } catch (IOException e) {
            result.setText("备份失败：" + e.getMessage());
        }
    }
}
