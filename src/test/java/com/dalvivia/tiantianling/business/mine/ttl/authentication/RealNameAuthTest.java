/*
 * Submits a name, an ID number and an ID-card photo taken through the camera intent. It checks the
 * backend's bindIdCard record and the stored file, then approves the record and checks that the
 * result page shows the name with the number masked. A second test walks through the empty-field
 * refusals in order.
 */
package com.dalvivia.tiantianling.business.mine.ttl.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.MineTest;
import com.dalvivia.tiantianling.business.mine.ttl.bindbank.BandSuccessActivity;

import org.junit.Test;

public class RealNameAuthTest extends MineTest {

    @Test
    public void nameNumberAndIdPhotoAreSentAndTheVerifiedNumberShowsMasked() throws Exception {
        String phone = "13915000011";
        signIn(phone);
        AccountAuthActivity auth = fromMine(R.id.account_authentication, AccountAuthActivity.class);
        click(auth, R.id.bind_real_name);
        RealNameAuthActivity real = follow(RealNameAuthActivity.class);
        ((EditText) real.findViewById(R.id.input_name)).setText("张三");
        ((EditText) real.findViewById(R.id.input_id_num)).setText("33010619900101123X");
        // cameraReady must come before the tap so that the camera intent can be started.
        cameraReady();
        click(real, R.id.id_image);
        Intent camera = started();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The picture is written into the activity's own file before the result arrives, and the
        // result carries no data intent. Commit is tapped only after pic is filled.
        photo(real.file);
        shadowOf(real).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> !real.pic.isEmpty());
        click(real, R.id.commit_btn);
        assertTrue(texts(follow(BandSuccessActivity.class)).contains("递交成功"));
        JSONObject card = backend.user(phone).getJSONObject("bindIdCard");
        assertEquals("张三", card.getString("name"));
        assertEquals("33010619900101123X", card.getString("idcard"));
        // The stored photo's name is the part of the pic URL after the last slash.
        assertNotNull(backend.file(card.getString("pic").substring(card.getString("pic").lastIndexOf('/') + 1)));

        backend.reviewIdCard(phone, 2, "");
        click(auth, R.id.bind_real_name);
        String shown = texts(follow(RealAuthResultActivity.class));
        // Masking keeps the first and last characters of the 18-character number and replaces the
        // 16 characters between them with asterisks.
        assertTrue(shown, shown.contains("张三") && shown.contains("3****************X"));
    }

    @Test
    public void emptyFieldsAreRefusedInOrder() throws Exception {
        signIn("13915000012");
        click(fromMine(R.id.account_authentication, AccountAuthActivity.class), R.id.bind_real_name);
        RealNameAuthActivity real = follow(RealNameAuthActivity.class);
        click(real, R.id.commit_btn);
        assertEquals("请填写真实姓名", toast());
        ((EditText) real.findViewById(R.id.input_name)).setText("张三");
        click(real, R.id.commit_btn);
        assertEquals("请填写身份证号码", toast());
        ((EditText) real.findViewById(R.id.input_id_num)).setText("33010619900101123X");
        click(real, R.id.commit_btn);
        assertEquals("请上传身份证照片", toast());
    }
}
