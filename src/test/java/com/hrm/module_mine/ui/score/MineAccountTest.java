/*
 * Covers the account screens under Mine, starting each one through its companion start method from
 * a host activity. The tests confirm results through the local server's stored user record, the
 * shared UserSession and the screens that are still open. Shared helpers such as login, host,
 * started, click, waitFor, toast and the server field come from ScoreTaskTest through a static
 * import, so this class only starts and stops the server they use. pick walks the avatar flow from
 * permission to album result and returns the toast the screen shows.
 */
package com.hrm.module_mine.ui.score;

import static com.hrm.module_mine.ui.score.ScoreTaskTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.hrm.module_mine.ui.set.AccountSecurityActivity;
import com.hrm.module_mine.ui.set.BiographyEditActivity;
import com.hrm.module_mine.ui.set.EditProfileActivity;
import com.hrm.module_mine.ui.set.EmailEditActivity;
import com.hrm.module_mine.ui.set.NameEditActivity;
import com.hrm.module_mine.ui.set.PhoneEditActivity;
import com.hrm.module_support.dialog.CommonDialog;
import com.hrm.module_support.dialog.SelectPictureDialog;
import com.hrm.module_support.util.AppExtendKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.api.ViewIds;
import login.user.UserSession;
import server.LocalServer;

/** M4 account security and unbind e-mail, M5 bind e-mail, M6 change phone, M7 edit profile. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {
    @BeforeClass
    public static void start() {
        // This assigns the server field imported from ScoreTaskTest, so the shared helpers talk to
        // this class's server.
        server = LocalServer.start(0);
        System.setProperty("sdb.server", server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void m4m5UnbindThenBindEmail() throws Exception {
        login("13800138000", "test1234");
        Activity host = host();
        AccountSecurityActivity.Companion.startAccountSecurity(host);
        AccountSecurityActivity a = started(host, AccountSecurityActivity.class);
        // The seeded user has an e-mail: unbind it through the confirm dialog.
        assertTrue(a.getBinding().tvFirstValue.getText().toString().contains("@"));
        click(a.getBinding().clFirstItem);
        click(((CommonDialog) ShadowDialog.getLatestDialog()).sureText);
        // The request is asynchronous, so the row is polled until it shows the unbound label.
        waitFor(() -> "未绑定".equals(a.getBinding().tvFirstValue.getText().toString()));
        assertEquals("解绑成功", toast());
        // Email may be null or empty after unbinding; String.valueOf(null) gives "null", which the
        // replace turns into "", so both count as unbound.
        assertEquals("", String.valueOf(server.user("13800138000").get("Email")).replace("null", ""));
        // Without an e-mail the row opens the bind screen.
        click(a.getBinding().clFirstItem);
        EmailEditActivity e = started(a, EmailEditActivity.class);
        // The address is typed into etVerifyCode and tvCodeTip requests a code; the code then goes
        // into etEmail and tvEmailTip submits it.
        e.getBinding().etVerifyCode.setText("not-an-email");
        click(e.getBinding().tvCodeTip);
        // A malformed address is refused at once with a toast, before any code is sent.
        assertEquals("该邮箱不存在", toast());
        e.getBinding().etVerifyCode.setText("tom@example.com");
        click(e.getBinding().tvCodeTip);
        // The server records the last code sent to each address; polling waits for the
        // asynchronous request to arrive.
        waitFor(() -> server.lastCode("tom@example.com") != null);
        e.getBinding().etEmail.setText(server.lastCode("tom@example.com"));
        click(e.getBinding().tvEmailTip);
        waitFor(e::isFinishing);
        assertEquals("tom@example.com", server.user("13800138000").get("Email"));
        // The security screen is still open and shows the new address when the bind screen closes.
        assertTrue(a.getBinding().tvFirstValue.getText().toString().endsWith("example.com"));
    }

    @Test
    public void m6ChangePhoneWithSmsCode() throws Exception {
        login("13900139000", "hello2024");
        Activity host = host();
        AccountSecurityActivity.Companion.startAccountSecurity(host);
        AccountSecurityActivity a = started(host, AccountSecurityActivity.class);
        click(a.getBinding().clSecondItem);
        PhoneEditActivity p = started(a, PhoneEditActivity.class);
        // Seven digits is too short, so requesting a code gives the format error without
        // contacting the server.
        p.getBinding().newPhoneEdit.setText("1370013");
        click(p.getBinding().getCodeText);
        assertEquals("手机号格式错误", toast());
        p.getBinding().newPhoneEdit.setText("13700137000");
        click(p.getBinding().getCodeText);
        waitFor(() -> server.lastCode("13700137000") != null);
        // The button switches to a countdown once a code has been sent.
        waitFor(() -> p.getBinding().getCodeText.getText().toString().endsWith("秒后重新获取"));
        p.getBinding().newCodeEdit.setText(server.lastCode("13700137000"));
        click(p.getBinding().completeText);
        waitFor(p::isFinishing);
        // After the change, the server record is found under the new number, and the session holds
        // it as well.
        assertEquals("13700137000", server.user("13700137000").get("PhoneNumber"));
        assertEquals("13700137000", UserSession.Companion.getInstance().userBean().getPhoneNumber());
        assertTrue(a.getBinding().tvSecondValue.getText().toString().endsWith("7000"));
    }

    @Test
    public void m7EditProfileNameGenderBiographyAndAvatar() throws Exception {
        login("13800138000", "test1234");
        // The Mine tab is created first so that its name label can be seen to follow the profile
        // edit.
        mine.databinding.FragmentMineBinding mine = MineTabTest.mineTab().getBinding();
        Activity host = host();
        EditProfileActivity.Companion.startEditProfile(host);
        EditProfileActivity a = started(host, EditProfileActivity.class);
        // Each row is found by its own id in the layout, so a row wired to another row's editor fails here.
        click(a.findViewById(ViewIds.cl_name_info));
        NameEditActivity n = started(a, NameEditActivity.class);
        n.getBinding().editName.setText("小明");
        click(n.getBinding().sureText);
        waitFor(n::isFinishing);
        assertEquals("小明", server.user("13800138000").get("NickName"));
        waitFor(() -> "小明".equals(a.getBinding().tvSecondValue.getText().toString()));
        waitFor(() -> "小明".equals(mine.tvName.getText().toString()));
        click(a.findViewById(ViewIds.cl_sex_info));
        // In the gender dialog secondText picks 女, which the server stores as 2; the value is
        // compared as a double because it arrives as a generic Number.
        click(((SelectPictureDialog) ShadowDialog.getLatestDialog()).secondText);
        waitFor(() -> "女".equals(a.getBinding().tvThirdValue.getText().toString()));
        assertEquals(2.0, ((Number) server.user("13800138000").get("Gender")).doubleValue(), 0);
        click(a.findViewById(ViewIds.cl_biography_info));
        BiographyEditActivity b = started(a, BiographyEditActivity.class);
        b.getBinding().etBiography.setText("爱读新闻");
        click(b.getBinding().tvSure);
        waitFor(b::isFinishing);
        assertEquals("爱读新闻", server.user("13800138000").get("Biography"));
        waitFor(() -> "爱读新闻".equals(a.getBinding().tvFirstValue.getText().toString()));
        // Avatar from the album: a .gif gets the code's own message.
        assertEquals("图片仅支持jpg、jpeg、png格式", pick(a, "a.gif"));
        // A .png is uploaded (the code always names it jpg), its URL saved to the profile and the session the Mine tab shows.
        pick(a, "a.png");
        waitFor(() -> String.valueOf(server.user("13800138000").get("HeadImgUrl")).endsWith(".jpg"));
        waitFor(() -> server.user("13800138000").get("HeadImgUrl").equals(UserSession.Companion.getInstance().userBean().getHeadImgUrl()));
        // With the session expired the upload is refused, and the screen says so.
        utils.SpUtil.putSP(a, "token", "expired");
        pick(a, "b.png");
        waitFor(() -> "头像上传失败".equals(toast()));
    }

    /**
     * Grants storage access, chooses the album in the avatar dialog, answers the recorded album
     * request with a file named after name, and returns the latest toast, or null if none was
     * shown.
     */
    static String pick(EditProfileActivity a, String name) throws Exception {
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(a.findViewById(ViewIds.cl_head_info));
        click(((SelectPictureDialog) ShadowDialog.getLatestDialog()).secondText);
        // The album request is only recorded, so its result is delivered by hand through
        // receiveResult below.
        Intent album = shadowOf(a).getNextStartedActivityForResult().intent;
        // The album's file lies outside the cache dir, where the screen copies the picture it gets.
        File f = new File(a.getFilesDir(), "pick-" + name);
        // Every call writes the same bytes, so whether a picture is accepted depends on its file
        // name alone.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Running the main looper lets the result handler and any upload callback show their toast
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return toast();
    }
}
