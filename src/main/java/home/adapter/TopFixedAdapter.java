/*
 * Adds a fixed top block with a search box and an info icon, which can be shown or hidden. show()
 * sets mShow and refreshes, and getItemCount turns that flag into either one row or none. Once
 * bound, tapping the icon shows a fixed toast. Pressing the search key on the keyboard reads the
 * trimmed text, closes the keyboard and shows that text in a toast.
 */
package home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import net.fenberix.tobuycompany.R;

public class TopFixedAdapter extends DelegateAdapter.Adapter<TopFixedAdapter.TopFixDividerVH> {
    /**
     * False by default, so the block is hidden until show(true) is called.
     */
    private boolean mShow;
    private final Context mContext;

    public TopFixedAdapter(Context context) {
        super();
        mContext = context;
    }

    public void show(boolean show) {
        mShow = show;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public TopFixDividerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same layout file as the top banner adapter; the search box and the icon are
        // looked up by id inside it.
        return new TopFixDividerVH(LayoutInflater.from(mContext).inflate(R.layout.item_home_top_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopFixDividerVH holder, int position) {
        holder.infor.setOnClickListener(view -> {
            Toast.makeText(mContext, "跳转啦", Toast.LENGTH_SHORT).show();
        });
        holder.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        //"搜索"监听事件
        holder.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for other actions lets the
                // editor apply its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Typing "  tea " and pressing search yields "tea", which is what the toast
                    // displays.
                    String searchKey = holder.editText.getText().toString().trim();
                    TopFixedAdapter.hideKeyboard(v);
                    Toast.makeText(mContext, searchKey, Toast.LENGTH_SHORT).show();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // With mShow false the row is removed entirely rather than made invisible, so it takes no
        // space.
        return mShow ? 1 : 0;
    }
    /**
     * Works from any view in the window, because it closes the soft keyboard through that view's
     * window token.
     */
    public static void hideKeyboard(View v){
        InputMethodManager imm =(InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //关闭键盘
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    class TopFixDividerVH extends RecyclerView.ViewHolder {
        private EditText editText;
        private ImageView infor;

        TopFixDividerVH(@NonNull View itemView) {
            super(itemView);
            editText = (EditText) itemView.findViewById(R.id.top_ss);
            infor = (ImageView) itemView.findViewById(R.id.top_questonimg);
        }
    }

}
