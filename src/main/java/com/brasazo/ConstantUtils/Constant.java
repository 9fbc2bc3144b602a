/*
 * Static helpers shared across screens: toast creation, email validation, AES encryption with
 * Base64 text, progress and styled dialogs, clipboard copy, and a plain-text share intent. None of
 * the helpers shows a dialog or toast it returns, except the clipboard helper, which shows its own
 * toast.
 */
package com.brasazo.ConstantUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.brasazo.R;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class Constant {

    public Context context;

    /**
     * These public static fields are mutable and visible to every class, so a value assigned
     * anywhere is seen everywhere in the process.
     */
    public static  String img = "";
    public static  String SHOW_RATTING = "SHOW_RATTING";
    public static int  APP_REQUEST_CODE=1;
    public static String today_date="";

    /**
     * The toast is only built, not shown, so the caller must call show() on the result.
     */
    public static Toast showToast(Context context, String msg) {
        return Toast.makeText(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * matches() requires the whole string to fit the platform email pattern, so text with an
     * address embedded in other words is rejected.
     */
    public static boolean emailMatcher(String email) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Encrypts with AES in ECB mode with PKCS5 padding and returns Base64 text. The padding rounds
     * the ciphertext up to the next 16-byte block, so a 5-byte input gives 16 bytes (24 Base64
     * characters) and a 16-byte input gives 32 bytes (44 characters).
     */
    public static String encrypt( String strToEncrypt)
    {
        byte[] crypted = null;
        try{
            SecretKeySpec skey = new SecretKeySpec("REPLACE_WITH_KEY".getBytes(), "AES");
            Log.e("SecretKey : ", "" + (skey));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,skey);
            Log.e("Cipher : ", cipher.toString());
            // getBytes uses the default charset, and decrypt rebuilds the string with the same
            // default, so a round trip depends on both sides sharing that charset.
            crypted = cipher.doFinal(strToEncrypt.getBytes());
            Log.e("Output : ", crypted.toString());
        }catch(Exception e){
            System.out.println(e.toString());
            Log.e("Exception : ", e.getMessage());
        }
        return new String(Base64.encodeBase64( crypted ));

    }

    /**
     * Reverses encrypt by decoding Base64 and then decrypting with the same key and mode. Any
     * failure, such as a bad block length or bad padding, is caught and logged.
     */
    public static String decrypt(String strToDecrypt) {
        byte[] output = null;
        try{
            SecretKeySpec skey = new SecretKeySpec("REPLACE_WITH_KEY".getBytes(), "AES");
            Log.e("SecretKey : ", "" + (skey));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            Log.e("Cipher : ", cipher.toString());
            cipher.init(Cipher.DECRYPT_MODE, skey);
            output = cipher.doFinal(Base64.decodeBase64( strToDecrypt.getBytes()) );
            Log.e("Output : ", output.toString());
        }catch(Exception e){
            System.out.println(e.toString());
            Log.e("Exception : ", e.getMessage());
        }
        // An empty string is returned on failure. It cannot be told apart from the correct
        // decryption of an encrypted empty string.
        return output == null ? "" : new String(output);

    }





    /**
     * Builds an untitled progress dialog with a transparent background and a fixed size taken from
     * dimension resources. Touching outside does not close it, but the back key still can, because
     * only outside-touch cancel is turned off.
     */
    public static Dialog getProgress(Context context) {
        Dialog dialog = new Dialog(context);
        // The window feature has to be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        dialog.setContentView(v);
        // getDimension returns pixels as a float, and the cast truncates them. The size is set
        // after the content view so that it applies to the final window.
        dialog.getWindow().setLayout((int) context.getResources().getDimension(R.dimen._240sdp), (int)context.getResources().getDimension(R.dimen._220sdp));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Returns an unshown header-style dialog whose neutral callback simply dismisses it.
     */
    public static MaterialStyledDialog showMaterialdialog(Context context, String msgTitle, String description){
       MaterialStyledDialog materialStyledDialog=new MaterialStyledDialog.Builder(context)
                .setTitle(msgTitle)
                .setDescription(description)

                .setStyle(Style.HEADER_WITH_TITLE)
                .withDialogAnimation(true)

                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                    materialDialog.dismiss();

                    }
                })


                .build();

           return materialStyledDialog;

    }

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    public static void setClipboard(Context context, String text) {
        // Before Honeycomb only the text-based clipboard exists. Later versions use ClipData with
        // a plain-text label. Both branches show the same fixed success toast, whatever text was
        // copied.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);

            Toast.makeText(context, "Referral code copied Successfully", Toast.LENGTH_SHORT).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData
                    .newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(context, "Referral code copied Successfully", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sends the promotional message, with the referral code on its own final line, through
     * ACTION_SEND with no chooser. A failure to start the activity, for example when no app
     * accepts plain text, is caught and only printed.
     */
    public static void shareIntent(Context context, String referralCode, String packageName) {
        try {
            String shareMessage ="Earn Real Paytm and Freecharge Money..Try this amazing app which gives great rewards and referral amount everyday.\nDownload app \nand join our team\n"+ referralCode;
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            sendIntent.setType("text/plain");
            context.startActivity(sendIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
