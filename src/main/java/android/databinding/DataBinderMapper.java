/*
 * Maps a layout resource id to a new binding over an already inflated root view; DataBindingUtil
 * calls getDataBinder after inflating, so each of the four app layouts gets its typed view
 * lookups.
 */
package android.databinding;

import android.view.View;

import com.lilnasx.nax.lordanor.music.R;
import com.lordanor.magictiles.databinding.ActivityMainBinding;
import com.lordanor.magictiles.databinding.ConsentDialogBinding;
import com.lordanor.magictiles.databinding.HolderItemBinding;
import com.lordanor.magictiles.databinding.QuitDialogBinding;

// The app's table from layout to binding class, as the data binding compiler would generate it.
class DataBinderMapper{
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T getDataBinder(View root, int layoutId){
        switch(layoutId){
            case R.layout.activity_main: return (T)new ActivityMainBinding(root);
            case R.layout.dialog_consent: return (T)new ConsentDialogBinding(root);
            case R.layout.dialog_quit: return (T)new QuitDialogBinding(root);
            case R.layout.holder_item: return (T)new HolderItemBinding(root);
            // Any other layout id gives null, so a caller asking for an unmapped layout gets no
            // binding.
            default: return null;
        }
    }
}
