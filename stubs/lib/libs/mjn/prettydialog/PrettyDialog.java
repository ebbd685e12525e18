// Stand-in for the library libs.mjn.prettydialog (PrettyDialog), which no registry here serves.
// It does the real work simply: a plain Dialog with a tinted icon, a title, a message and coloured buttons.
package libs.mjn.prettydialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A dialog with an icon, a title, a message and any number of buttons. Colours and the icon are
 * resource ids.
 */
public class PrettyDialog extends Dialog {

    private final LinearLayout content;
    private final ImageView icon;
    private final TextView title;
    private final TextView message;
    private final LinearLayout buttons;

    public PrettyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(16);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(pad, pad, pad, pad);

        icon = new ImageView(context);
        content.addView(icon, new LinearLayout.LayoutParams(dp(64), dp(64)));

        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setVisibility(TextView.GONE);
        content.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setVisibility(TextView.GONE);
        content.addView(message, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        content.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(content);
    }

    public PrettyDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(text == null || text.isEmpty() ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    public PrettyDialog setMessage(String text) {
        message.setText(text);
        message.setVisibility(text == null || text.isEmpty() ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    /**
     * Sets the icon drawable, tinted with the given colour; the callback runs when the icon is tapped.
     */
    public PrettyDialog setIcon(Integer iconRes, Integer iconTint, final PrettyDialogCallback callback) {
        if (iconRes != null) {
            icon.setImageResource(iconRes);
        }
        if (iconTint != null) {
            icon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), iconTint)));
        }
        icon.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick();
            }
        });
        return this;
    }

    /**
     * Adds a button with the given text colour and background colour; the callback runs when it
     * is tapped (the dialog stays open unless the callback dismisses it).
     */
    public PrettyDialog addButton(String text, Integer textColor, Integer backgroundColor, final PrettyDialogCallback callback) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setAllCaps(false);
        if (textColor != null) {
            button.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }
        if (backgroundColor != null) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(4));
            background.setColor(ContextCompat.getColor(getContext(), backgroundColor));
            button.setBackground(background);
        }
        button.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(8);
        buttons.addView(button, params);
        return this;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
