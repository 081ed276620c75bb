package obvino.fr.app.gr.aum.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;

/**
 * Messages to the user: snackbars and dialogs. Button texts come from the stored
 * LanguageValidateCancel section, or from the framework when no language is stored yet.
 */
public class MessageUiUtils {

    public MessageUiUtils() {
    }

    /**
     * Shows the message at the bottom of the view's screen. With an action, the snackbar stays
     * longer and offers an OK button that runs it.
     */
    public void showSnackbar(View pView, CharSequence pMessage, View.OnClickListener pAction) {
        Snackbar snackbar = Snackbar.make(pView, pMessage, Snackbar.LENGTH_LONG);
        if (pAction != null) {
            LanguageValidateCancel languageValidateCancel = SugarRecord.first(LanguageValidateCancel.class);
            if (languageValidateCancel != null) {
                snackbar.setAction(languageValidateCancel.getDefOk(), pAction);
            } else {
                snackbar.setAction(android.R.string.ok, pAction);
            }
        }
        snackbar.show();
    }

    /**
     * An action that opens the in-app purchase screen in the activity, which must be the
     * MainActivity.
     */
    public View.OnClickListener gotoIAP(final Activity pActivity) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) pActivity).navigateToFragment(new FragmentInApp());
            }
        };
    }

    /**
     * Asks whether to leave the app, under the app's label; validating finishes the activity.
     */
    public void showDialogQuitApp(final Activity pActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(pActivity);
        ConfIdentificationAppli confIdentificationAppli = SugarRecord.first(ConfIdentificationAppli.class);
        if (confIdentificationAppli != null) {
            builder.setTitle(confIdentificationAppli.getLabel());
        }
        DialogInterface.OnClickListener quit = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                pActivity.finish();
            }
        };
        DialogInterface.OnClickListener stay = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        LanguageValidateCancel languageValidateCancel = SugarRecord.first(LanguageValidateCancel.class);
        if (languageValidateCancel != null) {
            builder.setPositiveButton(languageValidateCancel.getDefValidate(), quit)
                    .setNegativeButton(languageValidateCancel.getDefCancel(), stay);
        } else {
            builder.setPositiveButton(android.R.string.ok, quit)
                    .setNegativeButton(android.R.string.cancel, stay);
        }
        builder.show();
    }
}
