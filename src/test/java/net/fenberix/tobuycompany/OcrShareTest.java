/*
 * Drives a bank-card screen, the settlement-card screen and the ID-card step of POS authorisation
 * through Robolectric, with a local server started once per class and the demo user logged in
 * before each test. photo() fakes the camera round trip: it clicks the page's camera button,
 * writes a 240×240 PNG to the output path the page asked for, and returns RESULT_OK so the page
 * reads that file. Each photo is blank or carries a QR code of key=value lines, and the tests then
 * check which fields the page filled. The last test swaps the default uncaught-exception handler
 * so that a crash on a worker thread during sharing fails the test.
 */
package net.fenberix.tobuycompany;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import activity.ChangeBalanceCardActivity;
import pos.OldPosAuthActivity;
import testutil.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Card and ID-card photos read by the OCR stand-in (a QR code of key=value lines in the photo), and sharing from a worker thread. */
@RunWith(RobolectricTestRunner.class)
public class OcrShareTest {
    @BeforeClass
    public static void server() throws Exception {
        App.startServer();
    }

    @Before
    public void login() throws Exception {
        // Runs before every test, so each one starts from the demo login.
        App.loginDemo();
    }

    private static String text(Activity act, int id) {
        // The cast also covers EditText fields, since EditText extends TextView.
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** Taps the button that opens the camera and hands back a photo holding a QR code of the text (none when null). */
    private static void photo(Activity act, int button, String qr) throws Exception {
        act.findViewById(button).performClick();
        // Consumes the recorded start; the same Intent is passed to receiveResult below so the
        // result matches the page's request.
        Intent camera = shadowOf(act).getNextStartedActivityForResult().intent;
        File file = new File(camera.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH));
        // Creates the folder first; FileOutputStream cannot open a file whose directory does not
        // exist.
        file.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        // A white background keeps unset pixels light; with qr null the photo stays all white and
        // holds no code to read.
        b.eraseColor(Color.WHITE);
        if (qr != null) {
            // The UTF-8 hint keeps the Chinese values intact, and encoding at 240×240 makes each
            // matrix cell map to exactly one bitmap pixel.
            BitMatrix m = new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 240, 240,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) if (m.get(x, y)) b.setPixel(x, y, Color.BLACK);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data; the page has to read the photo from the file path it chose
        // itself.
        shadowOf(act).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void bankCardPhotosFillTheCardAndTheSettlementCardChanges() throws Exception {
        AddCardActivity add = Robolectric.setupActivity(AddCardActivity.class);
        photo(add, R.id.addbankcard_img2, "bankCardNumber=6217000010012345677\nbankCardType=Debit\nbankName=中国建设银行");
        assertEquals("6217000010012345677", text(add, R.id.addbankcard_edit2));
        // The QR says Debit but the field shows a Chinese label, so the page maps the card type
        // rather than copying it.
        assertEquals("借记卡", text(add, R.id.bank_type_tv));
        assertEquals("中国建设银行", text(add, R.id.bank_name_et));

        ChangeBalanceCardActivity card = Robolectric.setupActivity(ChangeBalanceCardActivity.class);
        // A blank photo ends in the failure dialog, and the next photo on the same button still
        // fills the card, so a failed scan does not block a retry.
        photo(card, R.id.iv_card_front, null);
        assertTrue(App.dialogSays("扫描失败，请重试!"));
        photo(card, R.id.iv_card_front, "bankCardNumber=6222020000009876543\nbankCardType=Debit\nbankName=工商银行");
        assertEquals("6222020000009876543", text(card, R.id.tv_card_no));
        assertEquals("工商银行", text(card, R.id.tv_card_bank_name));
        // The back photo is blank, yet the submission below still succeeds.
        photo(card, R.id.iv_card_back, null);
        ((EditText) card.findViewById(R.id.et_merchant_name)).setText("王五超市");
        ((EditText) card.findViewById(R.id.et_merchant_no)).setText("M0003");
        ((EditText) card.findViewById(R.id.et_open_account_bank)).setText("工商银行南山支行");
        card.findViewById(R.id.submit).performClick();
        // Submission is asynchronous, so the test polls for the success toast before checking that
        // the page closed.
        App.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(card.isFinishing());
    }

    @Test
    public void idCardPhotosFillTheMerchantsIdentity() throws Exception {
        OldPosAuthActivity auth = Robolectric.setupActivity(OldPosAuthActivity.class);
        // The same button takes both sides: after the front photo its label asks for the back, and
        // the second photo fills the validity field.
        photo(auth, R.id.auth_btn, "name=张三\ngender=男\nidNumber=440305199001011234\naddress=深圳市南山区科技园路1号");
        assertEquals("张三", text(auth, R.id.sm_linear1_txt1));
        assertEquals("男", text(auth, R.id.sm_linear1_txt2));
        assertEquals("440305199001011234", text(auth, R.id.sm_linear1_txt3));
        assertEquals("扫描身份证背面", text(auth, R.id.auth_btn));
        photo(auth, R.id.auth_btn, "signDate=20200101\nexpiryDate=20400101");
        // Issue date and expiry date are joined with " - ".
        assertEquals("20200101 - 20400101", text(auth, R.id.sm_linear1_txt4));
        assertEquals(View.VISIBLE, auth.findViewById(R.id.sm_linear1).getVisibility());
    }

    @Test
    public void cardPageSharesFromItsWorkerThreadWithoutCrashing() throws Exception {
        // Synchronized because the handler can be called from the worker thread.
        List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Replaces the default handler so an exception thrown on a background thread is recorded
        // instead of passing unnoticed.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            ui.model.CreditCardsBean bean = new com.google.gson.Gson().fromJson("{\"id\":\"11\",\"name\":\"招商银行信用卡\","
                    + "\"comment\":\"新户首刷礼\",\"link\":\"https://www.example.com/card/11\"}", ui.model.CreditCardsBean.class);
            WebShareActivity act = Robolectric.buildActivity(WebShareActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), WebShareActivity.class).putExtra("data", bean)).setup().get();
            View share = act.findViewById(R.id.iv_share);
            share.performClick();
            // Waits until the share has started an activity and the button is enabled again.
            App.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null && share.isEnabled());
            // Gives a late exception on the worker 200 ms to reach the handler before the old
            // handler is restored.
            Thread.sleep(200);
        } finally {
            // Restored in finally so later tests keep the previous handler even when this one
            // fails.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Comparing the list's text with "[]" puts any captured exception into the failure
        // message.
        assertEquals("[]", crashes.toString());
    }
}
