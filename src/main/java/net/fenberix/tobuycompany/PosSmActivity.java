/*
 * Runs a seven-step merchant sign-up screen and sends everything it gathers in one request. The
 * int step decides what the main button does: ID card sides go through the OCR camera and
 * recIDCard, the selfie and the bank card back go through the system camera, and the bank card
 * front goes through RecognizeService. Each result handler fills fields, stores a Base64 data URI
 * and advances step. A province, city and district picker, filled by one getcity request in
 * onCreate, sets code1 to code3 and the address texts. At step 7 onClick validates the form and
 * posts message 291, whose handler builds AddPos1ParamBean, submits it and closes the screen.
 */
package net.fenberix.tobuycompany;

import Bean.AddPos1Bean;
import Bean.AddPos1ParamBean;
import Bean.AddressBean;
import Bean.PhoneNumerBean;
import Bean.PhoneNumerParamBean;

import Utils.CheckPermissionUtils;
import Utils.CheckPhoneNumberUtils;
import Utils.FileUtil;
import Utils.HelloWordModel;
import Utils.SweetAlertDialog;
import Utils.SystemDatas;
import Utils.TimeCount;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener and its own EasyPermissions callback. Its state sits in
 * fields shared by onClick, onActivityResult, the OCR callbacks and the three nested picker
 * adapters, which write code1 to code3 and address_s, address_c and address_q directly.
 */
public class PosSmActivity extends Activity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * These request codes share one onActivityResult with every other code declared below. Each
     * value must therefore stay distinct from 10, 11, 12, 20, 101, 102, 111, 123, 201, 202 and
     * 888.
     */
    public   static final  int CHOOSE_PHOTO = 2;
    public static final int CROP_PHOTO = 3;
    public   static final  int TAKE_PHOTO = 1;
    private TimeCount timeCount;
    /**
     * Set once in onCreate to a value from 100 to 999. Every save path for this screen is built
     * from it, so the path read back in onActivityResult names the same file that was handed to
     * the camera.
     */
    private int randomId;
    private ImageView sm_title_img1;
    private ImageView sm_title_img2;
    private ImageView sm_title_img3;
    private ImageView sm_title_img4;
    private TextView sm_title_txt1;
    private TextView sm_title_txt2;
    private TextView sm_title_txt3;
    private TextView sm_title_txt4;
    private View sm_title_vw1;
    private View sm_title_vw2;
    private View sm_title_vw3;
    /**
     * Receives the image decoded from cachPath when a crop returns in the CROP_PHOTO branch.
     */
    private Bitmap bitmap;
    private LinearLayout sm_backl;
    private SweetAlertDialog loadingDialog;
    /**
     * These are the output URIs given to the system camera. The result handlers read each photo
     * back through the same field, so it must keep its value between starting the camera and
     * receiving the result.
     */
    private Uri imageUri_mtz;
    private Uri imageUri_yyhjz;
    private Uri imageUri_sc;
    private Uri imageUri_bankback;
    private LinearLayout possm_linear;
    private TextView possm_txt;

    /**
     * The three lists of the picker dialog. They are built in the getcity callback and rebuilt by
     * the adapters' own click handlers as the user walks from province to city to district.
     */
    ListviewCityAdapter1 listviewCityAdapter1;
    ListviewCityAdapter2 listviewCityAdapter2;
    ListviewCityAdapter3 listviewCityAdapter3;

    /**
     * Text of the chosen province, city and district. The handler also tests address_s by name to
     * decide whether the region string holds the province value alone.
     */
    private String address_s;
    private String address_c;
    private String address_q;
    private LinearLayout possm_yyzzselect;
    private EditText edit_possm_phone;
    private EditText edit_possm_serialnumber;
    private EditText edit_possm_verificationcode;
    private ImageView possm_yyzz;
    private ImageView possm_mtz;
    private ImageView possm_yyhjz;
    private  String cardBank;
    /**
     * Holds the code returned by the getphonecode2 request. The step 7 check compares the typed
     * code with it. While it is still null, String.equals(null) is false for any input, so nothing
     * can be submitted before a code has been fetched.
     */
    private String code;
    private EditText sm_edit_address;
    private SharedPreferences sp;
    /**
     * Values of the chosen province, city and district. code2 and code3 may be null, and that
     * decides how many space-separated parts the region string gets.
     */
    private String code1;
    private String code2;
    private String code3;
    private EditText edit_possm_qq;
    private EditText sm_edit_dq;
    private Spinner sm_edit_type;
    private AddressBean addressBean;
    /**
     * A new dialog is made on each sm_rela click. It is dismissed by the district list, or by the
     * province list for the names handled as single-level regions.
     */
    private Dialog dialog2;
    /**
     * These start as views from the activity layout. Each time the picker opens they are
     * reassigned to the lists inside the new dialog, so adapter clicks rebuild the lists that are
     * actually on screen.
     */
    private ListView newaddress_list1;
    private ListView newaddress_list2;
    private ListView newaddress_list3;

    private TextView sm_txt_ts;

    /**
     * Filled from the lines of the bank card recognition result. cardNum and cardBank are also
     * copied into sm_linear2_txt3 and sm_linear2_txt4.
     */
    private String  cardNum;
    private String  cardType;
    private  String bussineType;
    private File cameraFile;

    private EditText sm_linear1_txt1;
    private EditText sm_linear1_txt2;
    private EditText sm_linear1_txt3;
    private EditText sm_linear1_txt4;

    private ImageView sm_back;
    private TextView sm_linear2_txt1;
    private TextView sm_linear2_txt2;
    private TextView sm_linear2_txt3;
    private TextView sm_linear2_txt4;
    private EditText sm_edit;
    private LinearLayout sm_linear1;
    private LinearLayout sm_linear2;
    private Button sm_but_sfzzm;
    private RelativeLayout sm_rela;
    private ImageView sm_img;
    private GridView sm_gridView;
    private String[] card;
    /**
     * Labels for the business-type spinner. The label at the selected position is copied into
     * bussineType, which must be non-null at step 7.
     */
    private List<String> list_string=new ArrayList<>();
    /**
     * Both name crop_image.jpg in the disk cache directory. cacheFile is the crop intent's output
     * target, and cachPath is the path the CROP_PHOTO branch decodes.
     */
    private File cacheFile;
    private String cachPath;
    private TextView txt_possm_automaticrecognition;
    /**
     * Handles only message 291, which the step 7 branch of onClick sends after validation. The
     * no-argument Handler binds to the thread that builds the activity, so the views are read on
     * that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 291:
                    String url = SystemDatas.GetService_URL("addpos1");
                    //提交商户资料
                    AddPos1ParamBean addPos1ParamBean=new AddPos1ParamBean();
                    // Requires the ToBuy preferences to hold an integer string under the key id. A
                    // missing or non-numeric value makes parseInt throw before anything is sent.
                    addPos1ParamBean.setCustomId(Integer.parseInt(sp.getString("id",null)));
                    addPos1ParamBean.setMerchantName(sm_linear2_txt1.getText().toString().trim());
                    addPos1ParamBean.setIdCard(sm_linear2_txt2.getText().toString().trim());
                    addPos1ParamBean.setBankCardNumber(sm_linear2_txt3.getText().toString().trim());
                    addPos1ParamBean.setBank(sm_linear2_txt4.getText().toString().trim());
                    addPos1ParamBean.setAddress(sm_edit_address.getText().toString().trim());
                    addPos1ParamBean.setBusinessType(bussineType);
                    addPos1ParamBean.setQqemail(edit_possm_qq.getText().toString().trim());
                    addPos1ParamBean.setKhzh(sm_edit.getText().toString().trim());
                    // For a province whose text contains one of the seven listed names, only code1
                    // is sent, even though ListviewCityAdapter1 copies that value into code2 and
                    // code3. Every other province sends as many parts as are set.
                    if (address_s.contains("天津市")|address_s.contains("上海市")|address_s.contains("香港")|address_s.contains("澳门")|address_s.contains("北京市")
                            |address_s.contains("重庆市")|address_s.contains("台湾")){
                        addPos1ParamBean.setRegion(code1);
                    }else {
                        // With code1 P, code2 C and code3 D the region becomes "P C D". With code3
                        // null it becomes "P C". With code2 also null, which is the state after
                        // the getcity defaults, it becomes "P".
                        if (code3!=null){
                            addPos1ParamBean.setRegion(code1+" "+code2+" "+code3);
                        }else if (code2!=null&&code3==null){
                            addPos1ParamBean.setRegion(code1+" "+ code2);
                        }else{
                            addPos1ParamBean.setRegion(code1);
                        }
                    }
                    addPos1ParamBean.setPhone(edit_possm_phone.getText().toString().trim());
                    addPos1ParamBean.setSn(edit_possm_serialnumber.getText().toString().trim());
                    addPos1ParamBean.setIdCardFront(base64_sfzzm);
                    addPos1ParamBean.setIdCardBack(base64_sfzfm);
                    addPos1ParamBean.setHoldIdCardFront(base64_zp);
                    addPos1ParamBean.setBankFont(base64_yhk);
                    addPos1ParamBean.setBankBack(base64_yhkback);
                    // When no licence photo has been encoded, the licence, door and environment
                    // fields are all filled with the same fixed data URI. The request therefore
                    // always carries the three business images.
                    if (base64_yyzz ==null | base64_yyzz.equals("")){
                        base64_yyzz="data:image/jpg;base64,"+"123";
                        base64_mtz="data:image/jpg;base64,"+"123";
                        base64_yyhjz="data:image/jpg;base64,"+"123";
                    }
                    addPos1ParamBean.setBusinessLicense(base64_yyzz);
                    addPos1ParamBean.setDoor(base64_mtz);
                    addPos1ParamBean.setBusinessment(base64_yyhjz);
                    // The submit call is enqueued, so the callback arrives after dispatchMessage
                    // has returned. The loading dialog shown by onClick stays up until one of the
                    // branches below closes it.
                    HelloWordModel.getInstance(PosSmActivity.this).submitPossm1(url,addPos1ParamBean).enqueue(new retrofit2.Callback<AddPos1Bean>() {
                        @Override
                        public void onResponse(Call<AddPos1Bean> call, Response<AddPos1Bean> response) {
                            // Only a body whose msg equals success counts as sent. A null body or
                            // any other msg takes the failure branch. Both branches dismiss the
                            // dialog and finish the activity, so nothing entered survives a failed
                            // submission.
                            if (response.body() != null && "success".equals(response.body().getMsg())){
                                CloseDialog();
                                Toast.makeText(PosSmActivity.this, "发送成功!", Toast.LENGTH_SHORT).show();
                                finish();
                            }else {
                                CloseDialog();
                                Toast.makeText(PosSmActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        }

                        // On a transport failure the screen also closes, and the user has to start
                        // again from step 1.
                        @Override
                        public void onFailure(Call<AddPos1Bean> call, Throwable t) {
                            CloseDialog();
                            Toast.makeText(PosSmActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                    break;
            }
        }
    };



    /**
     * Index of the province last tapped in the first list. ListviewCityAdapter2 uses it to reach
     * that province's cities when it rebuilds the district list.
     */
    private int posi = 0;
    private final String IMAGE_TYPE = "image/*";
    public static final int REQUEST_CAMERA_PERM = 101;

    /**
     * Thumbnail sources in capture order: ID front, ID back, selfie, bank front, bank back. This
     * order matches the captions GridAdapter gives positions 0 to 4. The list mixes absolute paths
     * and URI strings, and Glide loads both.
     */
    private final ArrayList<String> imagePaths_enbo = new ArrayList<>();
    private GridAdapter gridAdapter;
    public static final int REQUEST_CODE = 888;
    private static final int REQUEST_CODE_BANKCARD = 111;

    /**
     * Set only when the OCR token request succeeds. Step 1 refuses to open the ID camera until
     * then, and no message is shown to the user while it waits.
     */
    private boolean hasGotToken = false;

    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    private static final int REQUEST_CODE_BUSINESS_LICENSE = 123;

    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_PREVIEW_CODE =20;
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_CAMERA_CODE_MTZ = 11;
    private static final int REQUEST_CAMERA_CODE_YYHJZ = 12;

    /**
     * Bumped before each selfie, door or environment capture, so every retake gets a new file
     * name.
     */
    private int fileIndex = 0;

    /**
     * Returns true only if read access is already granted. Otherwise it starts a request under
     * code 1000 and returns false, so the caller has to act again after the user answers.
     */
    private boolean checkGalleryPermission() {
        int ret = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (ret != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
            return false;
        }
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_possm);
// 防止出现android.os.FileUriExposedException错
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.detectFileUriExposure();
        }
        TobuyApplication.getmInstance().onActivityCreate(this);
        // Read only when the submission is built, to get the customer id.
        sp = this.getSharedPreferences("ToBuy", 0);

        ZXingLibrary.initDisplayOpinion(this);
        Random random = new Random();
        // nextInt(900) yields 0 to 899, so the id always has three digits.
        randomId = random.nextInt(900) + 100;
        sm_title_img1 = (ImageView)findViewById(R.id.sm_title_img1);
        sm_title_img2 = (ImageView)findViewById(R.id.sm_title_img2);
        sm_title_img3 = (ImageView)findViewById(R.id.sm_title_img3);
        sm_title_img4 = (ImageView)findViewById(R.id.sm_title_img4);
        sm_title_txt1 = (TextView)findViewById(R.id.sm_title_txt1);
        sm_title_txt2 = (TextView)findViewById(R.id.sm_title_txt2);
        sm_title_txt3 = (TextView)findViewById(R.id.sm_title_txt3);
        sm_title_txt4 = (TextView)findViewById(R.id.sm_title_txt4);
        sm_title_vw1= (View) findViewById(R.id.sm_title_vw1);
        sm_title_vw2= (View) findViewById(R.id.sm_title_vw2);
        sm_title_vw3= (View) findViewById(R.id.sm_title_vw3);

        sm_backl = (LinearLayout)findViewById(R.id.sm_backl);
        possm_txt = (TextView)findViewById(R.id.possm_txt);
        possm_yyzzselect = (LinearLayout)findViewById(R.id.possm_yyzzselect);
        sm_linear1_txt1 = (EditText)findViewById(R.id.sm_linear1_txt1);
        sm_linear1_txt2 = (EditText)findViewById(R.id.sm_linear1_txt2);
        sm_linear1_txt3 = (EditText)findViewById(R.id.sm_linear1_txt3);
        sm_linear1_txt4 = (EditText) findViewById(R.id.sm_linear1_txt4);
        sm_linear2_txt1 = (TextView)findViewById(R.id.sm_linear2_txt1);
        sm_linear2_txt2 = (TextView)findViewById(R.id.sm_linear2_txt2);
        sm_linear2_txt3 = (TextView)findViewById(R.id.sm_linear2_txt3);
        sm_linear2_txt4 = (TextView)findViewById(R.id.sm_linear2_txt4);
        sm_txt_ts = (TextView) findViewById(R.id.sm_txt_ts);
        sm_edit = (EditText)findViewById(R.id.sm_edit);
        edit_possm_qq= (EditText) findViewById(R.id.edit_possm_qq);
        sm_edit_address = (EditText)findViewById(R.id.sm_edit_address);
        sm_edit_dq = (EditText)findViewById(R.id.sm_edit_dq);
        // With no key listener the region field cannot be typed into, so it only gets text from
        // the picker. The picker sets address_s before it writes here, and the handler relies on
        // address_s once this field passes validation.
        sm_edit_dq.setKeyListener(null);
        sm_linear1 = (LinearLayout)findViewById(R.id.sm_linear1);
        sm_linear2 = (LinearLayout)findViewById(R.id.sm_linear2);
        possm_linear = (LinearLayout)findViewById(R.id.possm_linear);
        sm_rela = (RelativeLayout)findViewById(R.id.sm_rela);
        sm_img = (ImageView)findViewById(R.id.sm_img);

        sm_gridView = (GridView)findViewById(R.id.sm_gridView);
        sm_but_sfzzm=  (Button)findViewById(R.id.sm_but_sfzzm);
        sm_back=  (ImageView)findViewById(R.id.sm_back);

        newaddress_list1 = (ListView)findViewById(R.id.newaddress_list1);
        newaddress_list2 = (ListView)findViewById(R.id.newaddress_list2);
        newaddress_list3 = (ListView)findViewById(R.id.newaddress_list3);
        sm_edit_type = (Spinner)findViewById(R.id.sm_edit_type);

        edit_possm_phone = (EditText)findViewById(R.id.edit_possm_phone);
        edit_possm_serialnumber = (EditText)findViewById(R.id.edit_possm_serialnumber);
        edit_possm_verificationcode = (EditText)findViewById(R.id.edit_possm_verificationcode);

        txt_possm_automaticrecognition = (TextView)findViewById(R.id.txt_possm_automaticrecognition);

        possm_yyzz = (ImageView)findViewById(R.id.possm_yyzz);
        possm_yyzz.setOnClickListener(this);
        possm_mtz = (ImageView)findViewById(R.id.possm_mtz);
        possm_yyhjz = (ImageView)findViewById(R.id.possm_yyhjz);

        possm_txt.setOnClickListener(this);
        possm_mtz.setOnClickListener(this);
        possm_yyhjz.setOnClickListener(this);
        sm_but_sfzzm.setOnClickListener(this);
        sm_back.setOnClickListener(this);
        sm_rela.setOnClickListener(this);
        sm_backl.setOnClickListener(this);
        // The scan button goes through cameraTask instead of onClick, so the camera permission is
        // checked before the scanner opens.
        txt_possm_automaticrecognition.setOnClickListener(new ButtonOnClickListener(txt_possm_automaticrecognition.getId()));

        // Must succeed before step 1 can run, because checkTokenStatus reads the flag this call
        // sets.
        initAccessToken();
        // getCacheFile deletes any earlier crop_image.jpg and creates an empty one, so a crop
        // never returns an old image.
        cachPath = getDiskCacheDir(this) + "/crop_image.jpg";
        cacheFile = new File(getDiskCacheDir(this));
        cacheFile = getCacheFile(cacheFile, "crop_image.jpg");

        // The column count is the screen width in inches, and it is at least 2. A 720 px display
        // at 480 dpi gives 1, which is raised to 2. A 1440 px display at 320 dpi gives 4.
        int mColumnCount = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (mColumnCount < 2)
            mColumnCount = 2;

        sm_gridView.setNumColumns(mColumnCount);
        gridAdapter = new GridAdapter(imagePaths_enbo);
        sm_gridView.setAdapter(gridAdapter);

        list_string.add("餐娱类");
        list_string.add("民生类");
        list_string.add("公益类");
        list_string.add("房产汽车类");
        list_string.add("一般类");
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list_string);
        // 设置样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 加载适配器
        sm_edit_type.setAdapter(adapter);
        // Keeps bussineType in step with the spinner. onNothingSelected leaves the last value in
        // place.
        sm_edit_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                bussineType=list_string.get(position);

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //获取城市
        String  url=SystemDatas.GetService_URL("getcity");
        // A single request fills the whole province, city and district tree. On success the
        // adapters start on the first province, its first city and that city's districts.
        HelloWordModel.getInstance(this).getCity(url).enqueue(new Callback<AddressBean>() {
            @Override
            public void onResponse(Call<AddressBean> call, Response<AddressBean> response) {
                if (response.body() != null && "success".equals(response.body().getMsg())){
                    // Each level is read through get(0). A province without cities, or a city
                    // without districts, throws here and leaves the remaining adapters null, and
                    // the empty catch hides this.
                    try {
                        addressBean=response.body();
                        listviewCityAdapter1 = new ListviewCityAdapter1(addressBean.getData().getK(), PosSmActivity.this);
                        listviewCityAdapter2 = new ListviewCityAdapter2(addressBean.getData().getK().get(0).getChildren(), PosSmActivity.this);
                        listviewCityAdapter3 = new ListviewCityAdapter3(addressBean.getData().getK().get(0).getChildren().get(0).getChildren(), PosSmActivity.this);
                    } catch (Exception e) {

                    }
                    // These defaults come from the first province and its first city, while code2
                    // and code3 stay null. If the user never taps the picker, the field sm_edit_dq
                    // stays empty and validation stops at it.
                    try {
                        code1= addressBean.getData().getK().get(0).getValue();
                        address_s=addressBean.getData().getK().get(0).getText();
                        address_c=addressBean.getData().getK().get(0).getChildren().get(0).getText();
                    }catch (Exception e){
                    }
                }
            }

            // On failure no adapter is built, and the picker opens with empty lists.
            @Override
            public void onFailure(Call<AddressBean> call, Throwable t) {
                Toast.makeText(PosSmActivity.this, "城市获取失败", Toast.LENGTH_SHORT).show();
            }
        });
        loadingDialog = new SweetAlertDialog(this);
    }


    /**
     * Obtains the OCR access token asynchronously and only records success. On error the token
     * flag stays false, so step 1 keeps ignoring the button.
     */
    private void initAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                hasGotToken = true;
            }
            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext());

        // Loads the native model used by CameraActivity when KEY_NATIVE_MANUAL is set, because
        // that mode leaves loading and release to this class, and onDestroy releases it. Every
        // error code is ignored here.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        switch (errorCode) {
                            case 10:
                            case 11:
                            case 12:
                                break;
                            default:
                                String.valueOf(errorCode);
                                break;
                        }
                    }
                });
    }


    /**
     * Absolute paths for the ID and bank front images. The selfie, bank back, door and environment
     * entries hold the URI strings of the camera outputs instead.
     */
    private String filepathsfzzm="";
    private String filepathsfzfm="";
    private String filepathzp="";
    private String filepathyhk="";
    private String filepathyhkback="";
    private String filepathyyzz="";
    private String filepathmtz="";
    private String filepathyyhjz="";
    /**
     * Each holds a complete jpg data URI once its image is encoded. These are the values placed
     * into AddPos1ParamBean by the handler.
     */
    private String base64_sfzzm="";
    private String base64_sfzfm="";
    private String base64_zp="";
    private String base64_yhk="";
    private String base64_yhkback="";
    private String base64_yyzz="";
    private String base64_mtz="";
    private String base64_yyhjz="";
    /**
     * Drives the main button. Step 1 is the ID front, 2 the ID back, 3 reviewing the ID data, 4
     * the selfie, 5 the bank front, 6 the bank back and 7 validating and submitting. Only the
     * result handlers and the step 3 branch move it, and each move goes forward.
     */
    private int step = 1;
    @Override
    public void onClick(View v) {

        // Every case except sm_rela returns inside the switch. sm_rela alone breaks out and
        // reaches the picker dialog code after it.
        switch (v.getId()){
            case R.id.possm_txt:
                //获取验证码
                if (edit_possm_phone.getText().toString().trim()==null|edit_possm_phone.getText().toString().trim().equals("")){
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The number must pass CheckPhoneNumberUtils before any request is sent, so a
                // malformed number never reaches the server.
                if (!CheckPhoneNumberUtils.isMobileNO(edit_possm_phone.getText().toString().trim())){
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                String phonenumber=edit_possm_phone.getText().toString().trim();
                String  url=SystemDatas.GetService_URL("getphonecode2");
                PhoneNumerParamBean paramBean=new PhoneNumerParamBean();
                paramBean.setTelephoneNumber(phonenumber);
                // The code that comes back is stored in the code field. The step 7 check compares
                // the typed value against it, and the server does not verify it again.
                HelloWordModel.getInstance(this).getphonecode(url,paramBean).enqueue(new Callback<PhoneNumerBean>() {
                    @Override
                    public void onResponse(Call<PhoneNumerBean> call, Response<PhoneNumerBean> response) {
                        if (response.body() == null) {
                            Toast.makeText(PosSmActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (response.body().getMsg().equals("success")){
                            try {
                                Toast.makeText(PosSmActivity.this, "获取成功!", Toast.LENGTH_SHORT).show();
                                // A success body without data throws inside the try, and that
                                // skips the timer without telling the user.
                                code= response.body().getData().getCode();
                                // Runs TimeCount on possm_txt with 60000 and 1000. The reference
                                // is kept so onDestroy can cancel it.
                                timeCount  = new TimeCount(possm_txt,60000,1000);
                                timeCount.start();
                            } catch (Exception e) {

                            }
                        }else {
                            Toast.makeText(PosSmActivity.this,response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<PhoneNumerBean> call, Throwable t) {
                        Toast.makeText(PosSmActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            case R.id.possm_yyzz:
                // The licence photo goes through CameraActivity as a general image, saved to the
                // path FileUtil.getSaveFileYyzz derives from randomId. The
                // REQUEST_CODE_BUSINESS_LICENSE branch reads it back from that same path.
                Intent cameraIntent = new Intent(this, CameraActivity.class);
                cameraIntent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFileYyzz(getApplication(),""+randomId).getAbsolutePath());
                cameraIntent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(cameraIntent, REQUEST_CODE_BUSINESS_LICENSE);
                return;
            case R.id.possm_mtz:
                takePhone_mtz();
                return;
            case R.id.possm_yyhjz:
                takePhone_yyhjz();
                return;
            case R.id.sm_but_sfzzm:
                //认证信息
                if (step == 1) {
                    // Without a token the click does nothing at all, so the user sees no reaction
                    // until the token request has succeeded.
                    if (!checkTokenStatus()) {
                        return;
                    }
                    Intent intent = new Intent(PosSmActivity.this, CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFileSfzzm(getApplication(),""+randomId).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
                    // 请手动使用CameraNativeHelper初始化和释放模型
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                    // Both ID sides use REQUEST_CODE_CAMERA. onActivityResult picks the saved file
                    // by step and the OCR side by the content type the camera returns.
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }  else if (step == 2){
                    Intent intent = new Intent(PosSmActivity.this, CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFileSfzfm(getApplication(),""+randomId).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
                    // 请手动使用CameraNativeHelper初始化和释放模型
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }else if (step == 3){
                    // Copies the recognised name and ID number, including any edits the user made
                    // in the review fields, into the final form that step 7 validates.
                    sm_linear2_txt1.setText(sm_linear1_txt1.getText().toString().trim());
                    sm_linear2_txt2.setText(sm_linear1_txt3.getText().toString().trim());
                    sm_txt_ts.setText("请正对手机，确保光线充足，并确保是本人操作。");
                    sm_but_sfzzm.setText("开始自拍手持照片");
                    sm_img.setImageResource(R.drawable.rlsb);
                    sm_linear1.setVisibility(View.GONE);
                    sm_title_img1.setImageResource(R.drawable.rzwc);
                    sm_title_img2.setImageResource(R.drawable.rzz);
                    sm_title_txt2.setTextColor(getResources().getColor(R.color.colorBlue));
                    sm_title_vw1.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                    // This is the only place the step moves without a camera or OCR result.
                    step = 4;
                }else if (step==4){
                    // The selfie uses the system camera through takePhone_sc. Its result comes
                    // back under REQUEST_CAMERA_CODE and is handled while step is still 4.
                    takePhone_sc();
                }else if (step == 5){
                    sm_txt_ts.setText("请正对手机，确保光线充足，并确保是本人银行卡。");
                    Intent intent2 = new Intent(PosSmActivity.this, CameraActivity.class);
                    intent2.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getApplication(),""+randomId).getAbsolutePath());
                    intent2.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_BANK_CARD);
                    startActivityForResult(intent2, REQUEST_CODE_BANKCARD);
                }else if (step == 6){
                    // The bank card back shares REQUEST_CAMERA_CODE with the selfie. The step 6
                    // branch in onActivityResult tells the two apart.
                    takePhone_bankback();
                }else if (step == 7){
                    // Checks run in form order and stop at the first empty field, each with its
                    // own toast. Nothing is sent until every check passes.
                    if (sm_linear2_txt1.getText().toString().trim()==null|sm_linear2_txt1.getText().toString().trim().equals("")){
                        Toast.makeText(this, "请输入持卡人姓名!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (sm_linear2_txt2.getText().toString().trim()==null|sm_linear2_txt2.getText().toString().trim().equals("")){
                        Toast.makeText(this, "请输入身份证号!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (sm_linear2_txt3.getText().toString().trim()==null|sm_linear2_txt3.getText().toString().trim().equals("")){
                        Toast.makeText(this, "请输入结算卡号!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (sm_linear2_txt4.getText().toString().trim()==null|sm_linear2_txt4.getText().toString().trim().equals("")){
                        Toast.makeText(this, "请输入结算银行!", Toast.LENGTH_SHORT).show();
                        return;
                    }if (sm_edit.getText().toString().trim()==null|sm_edit.getText().toString().trim().equals("")){
                        Toast.makeText(this, "请输入结算开户银行!", Toast.LENGTH_SHORT).show();
                        return;
                    }if (sm_edit_dq.getText().toString().trim()==null|sm_edit_dq.getText().toString().trim().equals("")){
                        Toast.makeText(this, "请选择所属省市!", Toast.LENGTH_SHORT).show();
                        return;
                    }if (sm_edit_address.getText().toString().trim()==null|sm_edit_address.getText().toString().trim().equals("")){
                        Toast.makeText(this, "请输入详细地址!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (edit_possm_qq.getText().toString().trim()==null|edit_possm_qq.getText().toString().trim().equals("")){
                        Toast.makeText(this, "请输入QQ邮箱!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (bussineType==null){
                        Toast.makeText(this, "请输入商户类型!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (edit_possm_phone.getText().toString().trim()==null|edit_possm_phone.getText().toString().trim().equals("")){
                        Toast.makeText(this, "请输入手机号!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Compares exactly after trimming. If no code has been fetched, the stored
                    // value is null and every input fails this check.
                    if (!(edit_possm_verificationcode.getText().toString().trim().equals(code))){
                        Toast.makeText(this, "验证码不正确,请核对验证码!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (edit_possm_serialnumber.getText().toString().trim()==null|edit_possm_serialnumber.getText().toString().trim().equals("")){
                        Toast.makeText(this, "请输入或识别机器序列号!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 已识别营业执照时，门头照和营业环境照必须拍摄
                    if (!TextUtils.isEmpty(filepathyyzz)){
                        if (TextUtils.isEmpty(filepathmtz)){
                            Toast.makeText(this, "请拍摄门头照!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(filepathyyhjz)){
                            Toast.makeText(this, "请拍摄营业环境照!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // The message is handled on a later turn of the main loop, after this click
                    // returns, so the dialog is already showing when the request is built.
                    loadingDialog.show();
                    handler.sendEmptyMessage(291);
                }
                return;
            case R.id.sm_back:
            case R.id.sm_backl:
                finish();
                return;
            case R.id.sm_rela:
                break;
            default:
                return;
        }
        // 省市区选择对话框
        dialog2 = new Dialog(this, R.style.ActionSheetDialogStyle2);
        //填充对话框的布局
        View view_dq = LayoutInflater.from(this).inflate(R.layout.dialog_scq, null);
        //初始化控件
        newaddress_list1 = (ListView) view_dq.findViewById(R.id.newaddress_list1);
        // Reassigning these fields to the dialog's lists lets the adapters' click handlers rebuild
        // the lists the user is looking at.
        newaddress_list2 = (ListView) view_dq.findViewById(R.id.newaddress_list2);
        newaddress_list3 = (ListView) view_dq.findViewById(R.id.newaddress_list3);
        //将布局设置给Dialog
        dialog2.setContentView(view_dq);
        dialog2.show();
        //获取当前Activity所在的窗体
        Display d = this.getWindowManager().getDefaultDisplay();
        // The window attributes can only be changed after show(), because that is when the dialog
        // has its window set up.
        WindowManager.LayoutParams p = dialog2.getWindow().getAttributes();
        p.x = 0;
        p.y = -100;
        // On a display 1080 px wide the dialog becomes 1080 by 648 px and is offset 100 px upward.
        p.width = (int) (d.getWidth() * 1);
        p.height = (int) (d.getWidth() * 0.6);
        dialog2.getWindow().setAttributes(p);

        // A null adapter from a failed getcity request simply leaves its list empty.
        newaddress_list1.setAdapter(listviewCityAdapter1);
        newaddress_list2.setAdapter(listviewCityAdapter2);
        newaddress_list3.setAdapter(listviewCityAdapter3);

    }

    /**
     * Each of the three photo helpers deletes and recreates the target file, builds a
     * camera-readable URI, and starts the system camera writing to that URI under its own request
     * code.
     */
    private void takePhone_yyhjz() {
        // randomId and ++fileIndex are both ints, so they are added together, not joined as text.
        // With randomId 512 and fileIndex becoming 3, the file is named 515yyhjz.jpg.
        File outputImage = new File(getExternalCacheDir(), randomId + ++fileIndex + "yyhjz.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (Exception e) {

            e.printStackTrace();
        }
        // From API 24 the camera receives a content URI from FileProvider. getUriForFile throws
        // IllegalArgumentException if no FileProvider with this authority covers the external
        // cache directory.
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri_yyhjz = FileProvider.getUriForFile(PosSmActivity.this,
                    "net.fenberix.tobuycompany.fileprovider", outputImage);
        } else {
            imageUri_yyhjz = Uri.fromFile(outputImage);

        }
        // With EXTRA_OUTPUT the camera writes into the file, and the result intent need not carry
        // the image. The result handler therefore reads the photo through the imageUri_yyhjz
        // field.
        Intent intent3 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent3.putExtra(MediaStore.EXTRA_OUTPUT, imageUri_yyhjz);
        startActivityForResult(intent3, REQUEST_CAMERA_CODE_YYHJZ);
    }

    /**
     * Same steps as takePhone_yyhjz. The file name ends in mtz.jpg, and the result comes back
     * under REQUEST_CAMERA_CODE_MTZ.
     */
    private void takePhone_mtz() {
        File outputImage = new File(getExternalCacheDir(), randomId + ++fileIndex + "mtz.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (Exception e) {

            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri_mtz = FileProvider.getUriForFile(PosSmActivity.this,
                    "net.fenberix.tobuycompany.fileprovider", outputImage);
        } else {
            imageUri_mtz = Uri.fromFile(outputImage);

        }
        Intent intent3 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent3.putExtra(MediaStore.EXTRA_OUTPUT, imageUri_mtz);
        startActivityForResult(intent3, REQUEST_CAMERA_CODE_MTZ);
    }


    /**
     * Same steps as takePhone_yyhjz, but the result comes back under REQUEST_CAMERA_CODE and is
     * told apart from the bank back by step 4.
     */
    private void takePhone_sc() {
        File outputImage = new File(getExternalCacheDir(), randomId + ++fileIndex + "sc.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (Exception e) {

            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri_sc = FileProvider.getUriForFile(PosSmActivity.this,
                    "net.fenberix.tobuycompany.fileprovider", outputImage);
        } else {
            imageUri_sc = Uri.fromFile(outputImage);

        }
        Intent intent3 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent3.putExtra(MediaStore.EXTRA_OUTPUT, imageUri_sc);
        startActivityForResult(intent3, REQUEST_CAMERA_CODE);
    }


    private void takePhone_bankback() {
        // Here the int is followed directly by a string, so it is joined as text. With randomId
        // 512 the name is 512bankback.jpg, and a retake overwrites that same file.
        File outputImage = new File(getExternalCacheDir(), randomId + "bankback.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (Exception e) {

            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri_bankback = FileProvider.getUriForFile(PosSmActivity.this,
                    "net.fenberix.tobuycompany.fileprovider", outputImage);
        } else {
            imageUri_bankback = Uri.fromFile(outputImage);

        }
        Intent intent4 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent4.putExtra(MediaStore.EXTRA_OUTPUT, imageUri_bankback);
        startActivityForResult(intent4, REQUEST_CAMERA_CODE);
    }

    /**
     * Compresses an already decoded bitmap to JPEG at quality 40 and encodes it without line
     * breaks. Unlike imageToBase64(String), it does not downscale, so the size of the output
     * follows the camera's full resolution.
     */
    public static String imageToBase64_sc(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, outputStream);
        byte[] imageBytes = outputStream.toByteArray();
        String base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        return base64.trim();
    }
    /**
     * Encodes the bitmap exactly as imageToBase64_sc does, and is used only for the bank card
     * back.
     */
    public static String imageToBase64_bankback(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, outputStream);
        byte[] imageBytes = outputStream.toByteArray();
        String base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        return base64.trim();
    }
    /**
     * Opens the image through the content resolver, so both FileProvider content URIs and file
     * URIs work. The stream is closed in finally even when decoding throws.
     */
    private Bitmap decodeUriBitmap(Uri uri) throws IOException {
        InputStream inputStream = getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
    /**
     * Safe to call when the dialog was never created.
     */
    private void CloseDialog() {
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    private boolean checkTokenStatus() {
        return hasGotToken;
    }




    /**
     * 调用身份证识别
     *
     * @param IDCardSide    身份证正反面
     * @param filePath      身份证照片存储路径
     */
    private void recIDCard(final String IDCardSide , final String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(IDCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(20);

        // The callback decides what to fill from step, not from IDCardSide. The side requested
        // must therefore match the step in effect when the result arrives, and onActivityResult
        // keeps them in line for camera captures.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // A front result fills name, gender and ID number for review and encodes the
                    // front image. It then moves to step 2, so the next press captures the back.
                    if (step == 1){
                        sfzdz=result.getAddress().toString();
                        sfzid=result.getIdNumber().toString();
                        sfzname=result.getName().toString();
                        sfzxb=result.getGender().toString();


                        sm_linear1_txt1.setText(sfzname);
                        sm_linear1_txt2.setText(sfzxb);
                        sm_linear1_txt3.setText(sfzid);

                        // Uses the path-based imageToBase64, which downsamples the photo toward
                        // 480 by 800 before compressing it.
                        base64_sfzzm="data:image/jpg;base64,"+imageToBase64(filepathsfzzm);
                        Toast.makeText(PosSmActivity.this, "扫描成功!请扫描身份证反面", Toast.LENGTH_SHORT).show();
                        step = 2;
                        sm_but_sfzzm.setText("拍摄身份证背面");
                    }else if(step == 2){
                        sm_txt_ts.setText("");
                        // From step 2 onward sm_img shows the ID front photo rather than the guide
                        // image.
                        Glide.with(PosSmActivity.this).load(filepathsfzzm).into(sm_img);
                        // The validity text is the sign date and the expiry date joined by " - ".
                        // A sign date A and an expiry date B become "A - B".
                        sfzqx=result.getSignDate().toString()+" - "+result.getExpiryDate().toString();
                        sm_linear1_txt4.setText(sfzqx);
                        base64_sfzfm="data:image/jpg;base64,"+imageToBase64(filepathsfzfm);
                        Toast.makeText(PosSmActivity.this, "扫描成功!请和对信息", Toast.LENGTH_SHORT).show();
                        sm_linear1.setVisibility(View.VISIBLE);
                        sm_but_sfzzm.setText("下一步");
                        step = 3;
                    }
                }
            }
            @Override
            public void onError(OCRError error) {

                // The error is only printed and step does not change, so pressing the button again
                // retakes the same side.
                System.out.print(error.getMessage());
            }
        });
    }

    private String sfzname="";
    private String sfzxb="";
    private String sfzid="";
    private String sfzqx="";
    private String sfzdz="";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从相册选择的身份证照片识别
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == Activity.RESULT_OK) {
            // Gallery picks are turned into a file path first, because recIDCard reads the image
            // from a File.
            recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, getRealPathFromURI(data.getData()));
        }

        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == Activity.RESULT_OK) {
            recIDCard(IDCardParams.ID_CARD_SIDE_BACK, getRealPathFromURI(data.getData()));
        }

        // The if blocks and the final switch are tested one after another. A request code may
        // therefore appear in only one of them, or its result would be handled twice.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                // The path for this capture is chosen by step and appended to the thumbnail list.
                // A retake of the same side appends its path again.
                if (step == 1){
                    filepathsfzzm =  FileUtil.getSaveFileSfzzm(getApplicationContext(),""+randomId).getAbsolutePath();
                    imagePaths_enbo.add(filepathsfzzm);
                }else if (step == 2){
                    filepathsfzfm =  FileUtil.getSaveFileSfzfm(getApplicationContext(),""+randomId).getAbsolutePath();
                    imagePaths_enbo.add(filepathsfzfm);
                }
                // The side sent to OCR follows the content type CameraActivity returns. The file
                // passed is the path just set for the current step.
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {

                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filepathsfzzm);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filepathsfzfm);
                    }
                }
            }
        }

        // Recognises the bank card front saved under the randomId path. On success it fills the
        // card number and bank, encodes the image and moves to step 6.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            RecognizeService.recBankCard(PosSmActivity.this, FileUtil.getSaveFile(getApplicationContext(),""+randomId).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            // Any result text containing error is treated as a failed scan, and
                            // step stays at 5 so the user can press again.
                            if (result.contains("error")){
                                Toast.makeText(PosSmActivity.this, "扫描失败，请重试!", Toast.LENGTH_SHORT).show();
                            }else{
                                try {
                                    // The result is read as three lines, each split at a
                                    // full-width colon. Lines "a：111", "b：Debit" and "c：Bank X"
                                    // give cardNum 111, the debit-card label and cardBank Bank X.
                                    // Fewer lines or no colon throws, and the catch shows the
                                    // retry toast.
                                    card=result.split("\n");
                                    String[] card1= card[0].split("：");
                                    String[] card2= card[1].split("：");
                                    String[] card3= card[2].split("：");

                                    cardNum=card1[1];
                                    if(card2[1].contains("Debit")){
                                        cardType="借记卡";
                                    }else if (card2[1].contains("Credit")){
                                        cardType="信用卡";
                                    }
                                    cardBank=card3[1];
                                    sm_linear2_txt3.setText(cardNum);
                                    sm_linear2_txt4.setText(cardBank);
                                    // If the list already holds four entries, the last one is
                                    // removed first, so the bank front lands at index 3 after the
                                    // ID sides and the selfie.
                                    if (imagePaths_enbo.size()==4){
                                        imagePaths_enbo.remove(3);
                                    }
                                    filepathyhk = FileUtil.getSaveFile(getApplicationContext(),""+randomId).getAbsolutePath();
                                    imagePaths_enbo.add(filepathyhk);
                                    gridAdapter.notifyDataSetChanged();
                                    base64_yhk="data:image/jpg;base64,"+imageToBase64(filepathyhk);
                                    step = 6;
                                    sm_but_sfzzm.setText("拍摄银行卡反面");
                                    sm_txt_ts.setText("");
                                } catch (Exception e) {
                                    Toast.makeText(PosSmActivity.this, "扫描失败，请重试!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                    });
        }
        //扫码回来
        if (requestCode == REQUEST_CODE) {

            //处理扫描结果（在界面上显示）
            if (null != data) {

                // The scan result is read from the extras. A success fills the serial number
                // field, which the user can still edit before step 7.
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    edit_possm_serialnumber.setText(result);

                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == REQUEST_CAMERA_PERM) {
            // This code is also the one set on the settings dialog in onPermissionsDenied, so
            // coming back from the app settings page arrives here.
            Toast.makeText(this, "从设置页面返回...", Toast.LENGTH_SHORT).show();
        }


        // The recognition result text is never examined. Any callback marks the licence as taken,
        // shows it, encodes it and reveals possm_yyzzselect, and after that the door and
        // environment photos become required.
        if (requestCode == REQUEST_CODE_BUSINESS_LICENSE && resultCode == Activity.RESULT_OK) {
            RecognizeService.recBusinessLicense(this,
                    FileUtil.getSaveFileYyzz(getApplicationContext(),""+randomId).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            try {
                                filepathyyzz =FileUtil.getSaveFileYyzz(getApplicationContext(),""+randomId).getAbsolutePath();
                                Glide.with(PosSmActivity.this).load(filepathyyzz).into(possm_yyzz);
                                base64_yyzz="data:image/jpg;base64,"+imageToBase64(filepathyyzz);
                                possm_yyzzselect.setVisibility(View.VISIBLE);
                            }catch (Exception e){
                            }


                        }
                    });
        }
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    try {
                        // Starts the crop flow for the camera file. The crop result later comes
                        // back under CROP_PHOTO.
                        startPhotoZoom(cameraFile,350);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case CHOOSE_PHOTO:
                if (resultCode == RESULT_OK) {
                    // From API 19 a picked image can come as a document URI, which needs the
                    // provider-specific lookup in handleImageOnKitKat.
                    if (Build.VERSION.SDK_INT >= 19) {
                        //4.4及以上系统使用这个方法处理图片
                        handleImageOnKitKat(data);
                    } else {
                        //4.4以下系统使用这个方法处理图片
                        handleImageBeforeKitKat(data);
                    }
                }
                break;
            case CROP_PHOTO:
                if (resultCode == RESULT_OK) {
                    try {
                        // Reads the crop output back from cachPath, which names the same file the
                        // crop intent was told to write.
                        bitmap = decodeUriBitmap(Uri.fromFile(new File(cachPath)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PosSmActivity.REQUEST_PREVIEW_CODE:
                // Replaces the thumbnail list with the list returned by the preview screen.
                ArrayList<String> ListExtra =data.getStringArrayListExtra("preview_result");
                loadAdpater(ListExtra);
                break;
            // The selfie and the bank card back share this code. step, which is 4 or 6, decides
            // which one the result is, and a cancelled capture leaves step unchanged.
            case REQUEST_CAMERA_CODE:
                if (resultCode != RESULT_OK) {
                    break;
                }
                if (step==4){
                    try {
                        // The URI field is checked, not the result intent, because a camera given
                        // EXTRA_OUTPUT may return no data.
                        if (imageUri_sc!=null) {
                            imagePaths_enbo.add(imageUri_sc.toString());
                            filepathzp=imageUri_sc.toString();
                            sm_img.setImageResource(R.drawable.bank);
                            sm_but_sfzzm.setText("拍摄结算银行卡");
                            sm_title_img2.setImageResource(R.drawable.rzwc);
                            sm_title_img3.setImageResource(R.drawable.rzz);
                            sm_title_txt3.setTextColor(getResources().getColor(R.color.colorBlue));
                            sm_title_vw2.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                            step=5;
                            // step is already 5 before encoding, so a selfie that fails to decode
                            // is still treated as taken.
                            base64_zp="data:image/jpg;base64,"+imageToBase64_sc(decodeUriBitmap(imageUri_sc));
                            Toast.makeText(this, "自拍成功!", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(this, "请自拍手持照片!", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {

                    }

                }else if (step==6){
                    try {
                        if (imageUri_bankback!=null) {
                            // Encodes the bank back first. If decoding throws, the catch skips the
                            // rest, and step stays at 6 so the photo can be retaken.
                            base64_yhkback="data:image/jpg;base64,"+imageToBase64_bankback(decodeUriBitmap(imageUri_bankback));
                            imagePaths_enbo.add(imageUri_bankback.toString());
                            filepathyhkback=imageUri_bankback.toString();
                            step = 7;
                            Toast.makeText(this, "拍摄成功!请完成剩余信息", Toast.LENGTH_SHORT).show();
                            sm_but_sfzzm.setText("确认并提交");
                            sm_txt_ts.setText("");
                            sm_img.setVisibility(View.GONE);
                            sm_title_img3.setImageResource(R.drawable.rzwc);
                            sm_title_img4.setImageResource(R.drawable.rzz);
                            sm_title_txt4.setTextColor(getResources().getColor(R.color.colorBlue));
                            sm_title_vw3.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                            // Step 7 reveals the final form, the thumbnail grid and the phone and
                            // serial section together.
                            sm_linear2.setVisibility(View.VISIBLE);
                            sm_gridView.setVisibility(View.VISIBLE);
                            possm_linear.setVisibility(View.VISIBLE);
                        }else{
                            Toast.makeText(this, "请拍摄银行卡背面!", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {

                    }
                }
                break;
            case REQUEST_CAMERA_CODE_YYHJZ:
                if (resultCode != RESULT_OK) {
                    break;
                }
                try {

                    // A retaken environment photo replaces the previous path, preview and
                    // encoding.
                    filepathyyhjz=imageUri_yyhjz.toString();
                    Glide.with(this).load(filepathyyhjz).error(R.drawable.logo3).into(possm_yyhjz);
                    base64_yyhjz="data:image/jpg;base64,"+imageToBase64_sc(decodeUriBitmap(imageUri_yyhjz));

                } catch (Exception e) {

                }

                break;
            case REQUEST_CAMERA_CODE_MTZ:
                if (resultCode != RESULT_OK) {
                    break;
                }
                try {

                    // The door photo is handled exactly like the environment photo, through its
                    // own URI field.
                    filepathmtz=imageUri_mtz.toString();
                    Glide.with(this).load(filepathmtz).error(R.drawable.logo3).into(possm_mtz);
                    base64_mtz="data:image/jpg;base64,"+imageToBase64_sc(decodeUriBitmap(imageUri_mtz));

                } catch (Exception e) {

                }

                break;
        }
    }
    private void loadAdpater(ArrayList<String> paths) {
        // The list is refilled in place instead of being replaced, so imagePaths_enbo remains the
        // same object that the camera handlers append to.
        if (imagePaths_enbo.size() > 0) {
            imagePaths_enbo.clear();
        }
        imagePaths_enbo.addAll(paths);
        // A new adapter is built so its constructor's trimming applies to the new contents.
        gridAdapter = new GridAdapter(imagePaths_enbo);
        sm_gridView.setAdapter(gridAdapter);
        try {
            JSONArray obj = new JSONArray(imagePaths_enbo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * When the resolver returns no cursor, the URI path itself is used. Otherwise the DATA column
     * of the first row is used.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String result;
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(idx);
            cursor.close();
        }
        return result;
    }
    /**
     * Shows the captured images with fixed captions by position. It holds the list passed to it,
     * not a copy.
     */
    public class GridAdapter extends BaseAdapter {
        private ArrayList<String> listUrls;
        private LayoutInflater inflater;

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            // The list is trimmed in place. Because listUrls is the activity's own
            // imagePaths_enbo, a list of exactly seven entries loses its last entry for the
            // activity too.
            if (listUrls.size() == 7) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(PosSmActivity.this);
        }

        @Override
        public int getCount() {
            return listUrls.size();
        }

        @Override
        public String getItem(int position) {
            return listUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_image, parent, false);
                holder.image = (ImageView) convertView
                        .findViewById(R.id.imageView);
                holder.txt = (TextView) convertView
                        .findViewById(R.id.txt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final String path = listUrls.get(position);
            // An entry equal to "000000" shows the camera drawable instead of being loaded by
            // Glide.
            if (path.equals("000000")){
                holder.image.setImageResource(R.drawable.submsg_camerac);
            }else{
                Glide.with(PosSmActivity.this)
                        .load(path)
                        .placeholder(R.drawable.logo3)
                        .error(R.drawable.logo3)
                        .centerCrop()
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                        .into(holder.image);
            }
            // Captions cover positions 0 to 4 in capture order, and later positions get no
            // caption.
            try {
                if (position == 0){
                    holder.txt.setText("身份证正面");
                }else if (position == 1){
                    holder.txt.setText("身份证反面");
                }else if (position == 2){
                    holder.txt.setText("手持照片");
                }else if (position == 3){
                    holder.txt.setText("银行卡正面");
                }else if (position == 4){
                    holder.txt.setText("银行卡反面");
                }
            } catch (Exception e) {

            }
            return convertView;
        }

        class ViewHolder {
            ImageView image;
            TextView txt;

        }
    }

    /**
     * EasyPermissions calls this once the camera permission requested under REQUEST_CAMERA_PERM is
     * granted, so the scan starts without a second tap.
     */
    @AfterPermissionGranted(PosSmActivity.REQUEST_CAMERA_PERM)
    private void cameraTaskAfterGrant() {
        cameraTask(R.id.txt_possm_automaticrecognition);
    }

    /**
     * The scanner opens only when the camera permission is already held. Otherwise a request is
     * made, and the run continues through cameraTaskAfterGrant.
     */
    public void cameraTask(int a) {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            onClick(a);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "需要请求camera权限",
                    PosSmActivity.REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
        }
    }

    /**
     * Only shows a toast. Re-running the scan is left to the annotated cameraTaskAfterGrant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Toast.makeText(this, "执行onPermissionsGranted()...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(this, "执行onPermissionsDenied()...", Toast.LENGTH_SHORT).show();
        // Offers the settings page only when a denial is permanent. Its request code brings the
        // return into onActivityResult.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "当前App需要申请camera权限,需要打开设置页面么?")
                    .setTitle("权限申请")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消", null /* click listener */)
                    .setRequestCode(PosSmActivity.REQUEST_CAMERA_PERM)
                    .build()
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the native model this class loaded with CameraNativeHelper.init, together with
        // the OCR instance and any running TimeCount.
        CameraNativeHelper.release();
        // 释放内存资源
        OCR.getInstance(this).release();
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();

    }
    /**
     * 将图片文件压缩后转为Base64字符串
     *
     * @param path
     * @return
     */
    public static String imageToBase64(String path) {
        // Downsamples through getSmallBitmap and then compresses to JPEG at quality 40 without
        // line breaks. Callers add the data URI prefix themselves.
        Bitmap bitmap = getSmallBitmap(path);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, outputStream);
        byte[] imageBytes = outputStream.toByteArray();
        String base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        return base64.trim();
    }
    /**
     * Decodes twice: first with inJustDecodeBounds set to read only the size, then with the sample
     * size derived for a 480 by 800 target.
     */
    public static Bitmap getSmallBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
    /**
     * For a photo 3000 wide and 4000 high, the height ratio is round(4000/800) = 5 and the width
     * ratio is round(3000/480) = 6. The smaller, 5, is returned. An image within 480 by 800 keeps
     * 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // Choose the smallest ratio as inSampleSize value

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * The pick result arrives under CHOOSE_PHOTO, which resolves it to a path and starts the crop.
     */
    private void openAlbum() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType(IMAGE_TYPE);
        startActivityForResult(intent, CHOOSE_PHOTO);
    }

    /**
     * 创建一个临时文件，用于存储即将要裁剪的图片
     *
     * @param cacheFile 裁剪图片缓存路径
     * @param fileName  裁剪图片名
     * @return
     */
    private File getCacheFile(File cacheFile, String fileName) {
        // Any earlier file of that name is deleted and a new empty one is created. The File is
        // returned even if creating it fails.
        File file = new File(cacheFile, fileName);
        if (file.exists()) {
            file.delete();
        }

        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file;
    }
    //4.4及以上系统处理图片的方法
    @TargetApi(19)
    private void handleImageOnKitKat(Intent data) {

        // Resolves the picked URI to a file path and starts the crop with it. Media documents
        // carry ids such as image:42, which gives the selection _id=42 against the external images
        // table. Download documents carry a numeric id appended to the public downloads URI.
        String imagePath = null;
        Uri uri = data.getData();

        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document类型的uri,则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];   //解析出数字格式id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),Long.valueOf(docId));
                imagePath = getImagePath(contentUri,null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的uri,则使用普通方法处理
            imagePath = getImagePath(uri,null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型的uri,直接获取图片路径即可
            imagePath = uri.getPath();
        }
        // Uses the same resolution as uriToPath, which is kept as a separate method that returns
        // the path instead of cropping.
        startPhotoZoom(new File(imagePath),350);
    }

    /***
     * 根据URI获取文件的绝对路径
     *
     * @param uri
     * @return
     */
    private String uriToPath(Uri uri) {
        // Takes the same three paths as handleImageOnKitKat. A document URI from any other
        // provider, or an unknown scheme, leaves the result null.
        String path = null;
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document类型的uri,则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];   //解析出数字格式id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                path = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的uri,则使用普通方法处理
            path = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型的uri,直接获取图片路径即可
            path = uri.getPath();
        }

        return path;
    }

    //4.4以下系统处理图片的方法

    /**
     * 根据图片路径显示图片
     *
     * @param data
     */
    private void handleImageBeforeKitKat(Intent data) {
        // Before API 19 the picked URI is a plain content URI that can be queried directly.
        String imagePath = getImagePath(data.getData(),null);
        startPhotoZoom(new File(imagePath),350);
    }

    /**
     * 通过 URI 和选择条件 来获取图片的真实路径
     *
     * @param uri
     * @param selection
     * @return
     */
    private String getImagePath(Uri uri, String selection) {

        // Returns the DATA column of the first matching row. It returns null when there is no
        // cursor or no row.
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }

        return path;
    }

    /**
     * 裁剪图片方法实现
     */
    private void startPhotoZoom(File file,int sizes) {
        // getImageContentUri may insert a new media row for the file, and it runs once for this
        // log line and once more for the intent.
        Log.i("TAG", getImageContentUri(this, file) + "裁剪照片的真实地址");
        try {
            // Asks a crop app for a 1:1 crop scaled to 180 by 180. With return-data false, the
            // result is written to cacheFile instead of being returned in the intent.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(getImageContentUri(this, file), "image/*");

            intent.putExtra("crop", "true");

            // aspectX aspectY 是宽高的比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);

            // outputX outputY 是裁剪图片宽高
            intent.putExtra("outputX", 180);
            intent.putExtra("outputY", 180);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", false);
            // cacheFile is passed as a file URI. This is the same file cachPath names, and
            // CROP_PHOTO decodes it from there.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cacheFile));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true); // no face detection
            startActivityForResult(intent, PosSmActivity.CROP_PHOTO);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "Your device doesn't support the crop action!", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //获取缓存目录路径
    public String getDiskCacheDir(Context context) {
        // Uses the external cache when external storage is mounted or built in. Only removable
        // storage that is not mounted falls back to the internal cache.
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * 根据图片文件获取其在媒体库中的content Uri，不存在时插入
     *
     * @param context
     * @param imageFile 图片文件
     * @return
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * The callback for requestRuntimePermission. onGranted runs when nothing is missing, and
     * onDenied receives the permissions that were refused.
     */
    public interface PermissionListener {

        void onGranted();

        void onDenied(List<String> deniedPermission);

    }


    /**
     * Static, so the listener from the latest requestRuntimePermission call is the one
     * onRequestPermissionsResult notifies.
     */
    private static PermissionListener mListener;

    /**
     * 申请运行时权限
     */

    public void requestRuntimePermission(String[] permissions, PermissionListener listener) {
        // Requests only the permissions not yet granted, under request code 1. When all are
        // already held, the listener is called at once.
        mListener = listener;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            //有权限没有通过，需要申请
            ActivityCompat.requestPermissions(this, permissionList.toArray
                    (new String[permissionList.size()]), 1);
        } else {
            //说明所有权限都已通过
            mListener.onGranted();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Every result is first handed to EasyPermissions, which drives the camera flow for
        // REQUEST_CAMERA_PERM. Code 1 is then mapped to the listener set in
        // requestRuntimePermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    List<String> deniedPermissions = new ArrayList<>();
                    for (int i = 0; i < grantResults.length; i++) {
                        int grantResult = grantResults[i];
                        String permission = permissions[i];
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permission);
                        }
                    }
                    if (deniedPermissions.isEmpty()) {//权限全部被同意
                        mListener.onGranted();

                    } else {//有权限没有被同意
                        mListener.onDenied(deniedPermissions);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses request code 100, so its results go to neither the listener nor the EasyPermissions
     * camera flow.
     */
    private void initPermission() {
        String permissions[] = CheckPermissionUtils.checkPermission(this);
        if (permissions.length != 0) {
            ActivityCompat.requestPermissions(this, permissions, 100);
        }
    }

    /**
     * Carries a view id into cameraTask, so the scan button's click passes through the permission
     * check.
     */
    class ButtonOnClickListener implements View.OnClickListener {
        private int buttonId;

        public ButtonOnClickListener(int buttonId) {
            this.buttonId = buttonId;
        }

        @Override
        public void onClick(View v) {
            cameraTask(buttonId);
        }
    }

    /**
     * Only the recognition button id starts the scanner, whose result comes back under
     * REQUEST_CODE.
     */
    public void onClick(int i){
        if (i==R.id.txt_possm_automaticrecognition){
            startActivityForResult(new Intent(getApplication(), CaptureActivity.class), REQUEST_CODE);
        }
    }
// 自定义公共Adapter
    public class ListviewCityAdapter1 extends BaseAdapter {
        /**
         * Province list. A tap either ends the choice, for the listed single-level names, or
         * rebuilds the city and district lists for that province.
         */
        private List<AddressBean.DataBean.KBean> data;

        private Context context;

        public ListviewCityAdapter1(List<AddressBean.DataBean.KBean> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder mholder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.listviewcity_item, null, false);
                mholder = new ViewHolder();
                mholder.textView1 = (TextView) convertView.findViewById(R.id.listviewcity_txt);
                convertView.setTag(mholder);
            } else {
                mholder = (ViewHolder) convertView.getTag();
            }
                mholder.textView1.setText(data.get(position).getText());
            mholder.textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The province value and text are set first, because both branches below
                        // and the handler read them.
                        code1= data.get(position).getValue();
                        address_s=data.get(position).getText();
                        // For names handled as single-level regions, the province value and text
                        // fill all three levels and the dialog closes. The handler later sends
                        // code1 alone for these.
                        if (address_s.contains("天津市")|address_s.contains("上海市")|address_s.contains("香港")|address_s.contains("澳门")|address_s.contains("北京市")
                                |address_s.contains("重庆市")|address_s.contains("台湾")){
                            sm_edit_dq.setText(address_s);
                            code2= data.get(position).getValue();
                            code3= data.get(position).getValue();
                            address_c=data.get(position).getText();
                            address_q=data.get(position).getText();

                            dialog2.dismiss();
                            Toast.makeText(PosSmActivity.this, address_s, Toast.LENGTH_SHORT).show();
                        }else {
                            // The first city and its first district become the default choice, so
                            // the region has a value even if the user stops at this level. A city
                            // without districts leaves code3 and address_q null.
                            List<AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean> s = data.get(position).getChildren().get(0).getChildren();
                            boolean hasDistricts = s != null && !s.isEmpty() && s.get(0) != null;
                            code2= data.get(position).getChildren().get(0).getValue();
                            code3= hasDistricts ? s.get(0).getValue() : null;
                            address_c=data.get(position).getChildren().get(0).getText();
                            address_q= hasDistricts ? s.get(0).getText() : null;
                            // Remembered so the city list can find this province's cities when it
                            // rebuilds the district list.
                            posi = position;
                            listviewCityAdapter2 = new ListviewCityAdapter2(addressBean.getData().getK().get(position).getChildren(), PosSmActivity.this);
                            newaddress_list2.setAdapter(listviewCityAdapter2);
                            //notify更新数据
                            listviewCityAdapter2.notifyDataSetChanged();
                            // The district list is rebuilt only when the province has cities, and
                            // it is set to an empty list when the first city has no districts.
                            if (addressBean.getData().getK().get(position).getChildren().size() > 0) {
                                listviewCityAdapter3 = new ListviewCityAdapter3(hasDistricts ? s : new ArrayList<AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean>(), PosSmActivity.this);
                                newaddress_list3.setAdapter(listviewCityAdapter3);
                                listviewCityAdapter3.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView textView1;
        }
    }
//自定义公共Adapter
    public class ListviewCityAdapter2 extends BaseAdapter {
        /**
         * City list for the province at index posi. A tap picks the city, defaults to its first
         * district and rebuilds the district list without closing the dialog.
         */
        private List<AddressBean.DataBean.KBean.ChildrenBeanX> data;
        private Context context;

        public ListviewCityAdapter2(List<AddressBean.DataBean.KBean.ChildrenBeanX> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder mholder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.listviewcity_item, null, false);
                mholder = new ViewHolder();
                mholder.textView1 = (TextView) convertView.findViewById(R.id.listviewcity_txt);
                convertView.setTag(mholder);
            } else {
                mholder = (ViewHolder) convertView.getTag();
            }

            mholder.textView1.setText(data.get(position).getText());
            mholder.textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // With no districts, code3 and address_q become null, so the handler sends
                        // "province city" as the region.
                        code2= data.get(position).getValue();
                        List<AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean> s = data.get(position).getChildren();
                        boolean hasDistricts = s != null && !s.isEmpty() && s.get(0) != null;
                        code3= hasDistricts ? s.get(0).getValue() : null;
                        // 地区
                        address_c= data.get(position).getText();
                        address_q= hasDistricts ? s.get(0).getText() : null;

                        // The districts are read again through posi and position from addressBean,
                        // which is the same list as s when posi matches the province showing.
                        if (hasDistricts) {
                            listviewCityAdapter3 = new ListviewCityAdapter3(addressBean.getData().getK().get(posi).getChildren().get(position).getChildren(), PosSmActivity.this);
                        } else {
                            listviewCityAdapter3 = new ListviewCityAdapter3(new ArrayList<AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean>(), PosSmActivity.this);
                        }
                        newaddress_list3.setAdapter(listviewCityAdapter3);
                        listviewCityAdapter3.notifyDataSetChanged();
                    } catch (Exception e) {

                    }
                }
            });

            return convertView;
        }

        private class ViewHolder {
            TextView textView1;
        }
    }

    //自定义公共Adapter
    public class ListviewCityAdapter3 extends BaseAdapter {
        /**
         * District list. A tap completes the choice, writes the region field and closes the
         * dialog.
         */
        private List<AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean> data;
        private Context context;

        public ListviewCityAdapter3(List<AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder mholder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.listviewcity_item, null, false);
                mholder = new ViewHolder();
                mholder.textView1 = (TextView) convertView.findViewById(R.id.listviewcity_txt);
                convertView.setTag(mholder);
            } else {
                mholder = (ViewHolder) convertView.getTag();
            }

                mholder.textView1.setText(data.get(position).getText());
                mholder.textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            code3=data.get(position).getValue();
                            address_q=data.get(position).getText();
                        } catch (Exception e) {

                        }

                        // With address texts S, C and Q, the field reads S-C-Q. A null district
                        // gives S-C, and a null city gives S alone.
                        if (address_q!=null){
                            sm_edit_dq.setText(address_s+"-"+address_c+"-"+address_q);
                            Toast.makeText(PosSmActivity.this, address_s+address_c+address_q, Toast.LENGTH_SHORT).show();
                        }else if (address_c != null && address_q == null){
                            sm_edit_dq.setText(address_s+"-"+address_c);
                            Toast.makeText(PosSmActivity.this, address_s+address_c, Toast.LENGTH_SHORT).show();
                        }else {
                            sm_edit_dq.setText(address_s);
                            Toast.makeText(PosSmActivity.this, address_s, Toast.LENGTH_SHORT).show();
                        }
                        dialog2.dismiss();
                    }
                });
            return convertView;
        }

        private class ViewHolder {
            TextView textView1;
        }
    }
}
