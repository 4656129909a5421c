/*
 * Base class for a chat binding that holds the input bar, message list and title bar. Its
 * constructor keeps three of the five views passed in, drops both linear layouts, and registers
 * the input bar as a contained child binding.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ChatBaseBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final SearchBarBinding inputBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView messageList;
    @NonNull
    public final com.prilavan.view.appbar.ToolBar titleBar;

    public ChatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchBarBinding messageBottom
        , android.widget.LinearLayout headerLayout
        , android.support.v7.widget.RecyclerView recyclerView
        , com.prilavan.view.appbar.ToolBar toolBar
        , android.widget.LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputBar = messageBottom;
        setContainedBinding(this.inputBar);
        this.messageList = recyclerView;
        this.titleBar = toolBar;
    }
}
