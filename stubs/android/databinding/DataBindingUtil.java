// Stand-in for the data binding runtime, which no registry here serves: it inflates a layout and
// returns that layout's binding from the app's DataBinderMapper.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBinderMapper.getDataBinder(content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        T binding = DataBinderMapper.getDataBinder(inflater.inflate(layoutId, parent, false), layoutId);
        if (attachToParent) parent.addView(binding.getRoot());
        return binding;
    }
}
