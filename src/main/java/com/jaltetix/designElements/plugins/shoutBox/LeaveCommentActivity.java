package com.jaltetix.designElements.plugins.shoutBox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.Page;
import com.jaltetix.data.magazinedata.activedata.plugins.ShoutBoxData;
import com.jaltetix.data.magazinedata.activedata.plugins.ShoutBoxMsg;
import com.jaltetix.databinding.LayoutLeaveCommentBinding;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.List;

/**
 * Asks for a shout-box comment. The result (request code 9878) carries the nickname and the
 * message with the page and list position the shout box gave, so the reader hands it back to that
 * shout box.
 */
public class LeaveCommentActivity extends AppCompatActivity {

    /**
     * Both keys are read from the starting intent and written into the result.
     */
    public static final String EXTRA_NICKNAME = "NICKNAME";
    public static final String EXTRA_MESSAGE = "MESSAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaving without sending still tells the reader which shout box asked.
        setResult(RESULT_CANCELED, getIntent());
        // Tablets get the framed view; other devices get the plain one.
        LeaveCommentView view = DeviceMetricsUtils.isTablet() ? new TabletFrameView(this) : new LeaveCommentView(this);
        view.initialize(getString(R.string.plugin_shoutbox_btn));
        setContentView(view);

        LayoutLeaveCommentBinding binding = view.getBinding();
        binding.nicknameEditText.setText(getIntent().getStringExtra(EXTRA_NICKNAME));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.btnSubmit.setOnClickListener(v -> {
            // Trimmed, so input made only of spaces counts as empty.
            String nickname = binding.nicknameEditText.getText().toString().trim();
            String message = binding.messageEditText.getText().toString().trim();
            // The nickname is checked first; only one field shows an error at a time.
            if (TextUtils.isEmpty(nickname)) {
                binding.nicknameEditText.setError(getString(R.string.required_message_name));
            } else if (TextUtils.isEmpty(message)) {
                binding.messageEditText.setError(getString(R.string.required_message_comment));
            } else {
                // The extras are added to the starting intent, so page_num and pos_list travel
                // with the comment.
                setResult(RESULT_OK, getIntent().putExtra(EXTRA_NICKNAME, nickname).putExtra(EXTRA_MESSAGE, message));
                finish();
            }
        });
    }

    /**
     * Hands a result to the shout box that asked for it, found by its page number and place in
     * that page's active data. The shout box sends a new comment when it is shown again.
     */
    public static void deliverResult(List<Page> pages, int resultCode, Intent data) {
        // A null intent means the activity returned nothing to match.
        if (pages == null || data == null) return;
        for (Page page : pages) {
            // A missing page_num reads as -1. Every page with the number is handled, since the
            // loop does not stop at a match.
            if (page.getNumber() == data.getIntExtra("page_num", -1) && page.getActiveData() != null) {
                // pos_list counts all units of the page, as createElements set it, and a missing
                // one reads as 0. The unit there must be a ShoutBoxData and the list must not be
                // null.
                ShoutBoxData shoutBoxData = (ShoutBoxData) page.getActiveData().getList().get(data.getIntExtra("pos_list", 0));
                // Cleared on cancel as well as on send.
                shoutBoxData.setLeaveCommentInProgress(false);
                if (resultCode == RESULT_OK) {
                    // Only stored here; the shout box sends it when shown again.
                    shoutBoxData.getShoutBoxMsgsList().add(new ShoutBoxMsg(data.getStringExtra(EXTRA_NICKNAME), data.getStringExtra(EXTRA_MESSAGE)));
                }
            }
        }
    }
}
