/*
 * Abstract binding type for the card layout: its constructor accepts the avatar, name, card code,
 * deputy, title and button views and passes only the component, root view and local field count on
 * to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class CardBaseBinding extends ViewDataBinding {

    public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView userAvatar
        , android.widget.TextView userName
        , android.widget.TextView userCardCode
        , android.widget.TextView deputyText
        , android.widget.TextView title
        , android.widget.TextView leftBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
