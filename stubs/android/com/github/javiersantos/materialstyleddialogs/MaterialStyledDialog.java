// Stand-in for MaterialStyledDialogs' MaterialStyledDialog (not served): a material-dialogs dialog with title, description and "OK".
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

public class MaterialStyledDialog {

    private final MaterialDialog mDialog;

    private MaterialStyledDialog(Builder builder) {
        // The neutral button always reads "OK" here, while the library shows a neutral button only
        // when neutral text is set, and it draws a coloured header that this plain dialog leaves
        // out.
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(builder.mContext)
                .title(builder.mTitle)
                .content(builder.mDescription)
                .neutralText("OK");
        if (builder.mNeutralCallback != null) {
            dialog.onNeutral(builder.mNeutralCallback);
        }
        mDialog = dialog.build();
    }

    public void show() {
        mDialog.show();
    }

    public static class Builder {

        private final Context mContext;
        private CharSequence mTitle = "";
        private CharSequence mDescription = "";
        private MaterialDialog.SingleButtonCallback mNeutralCallback;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            mDescription = description;
            return this;
        }

        /** The dialog is plain: it has no header to style. */
        public Builder setStyle(Style style) {
            return this;
        }

        /** The dialog is plain: it opens without animation. */
        public Builder withDialogAnimation(boolean withAnimation) {
            return this;
        }

        public Builder onNeutral(MaterialDialog.SingleButtonCallback callback) {
            mNeutralCallback = callback;
            return this;
        }

        public MaterialStyledDialog build() {
            return new MaterialStyledDialog(this);
        }
    }
}
