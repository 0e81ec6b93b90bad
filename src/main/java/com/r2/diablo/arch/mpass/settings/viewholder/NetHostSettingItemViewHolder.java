/*
 * Binds a host setting row: it shows the row's name, rebuilds one radio button per option, and
 * keeps the option flags and the host's env in step with the chosen button.
 */
package com.r2.diablo.arch.mpass.settings.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.r2.diablo.arch.component.hradapter.model.TypeItem;
import com.r2.diablo.arch.component.hradapter.viewholder.ItemViewHolder;
import com.r2.diablo.arch.mpass.base.R;
import com.r2.diablo.arch.mpass.settings.host.NGEnv;
import com.r2.diablo.arch.mpass.settings.host.NGHost;
import com.r2.diablo.arch.mpass.settings.model.Option;
import com.r2.diablo.arch.mpass.settings.model.SettingItem;

// The selected option is the host's env: binding applies it, a click selects its option.
public class NetHostSettingItemViewHolder extends ItemViewHolder<TypeItem> {
    public static final int RES_ID = R.layout.item_net_host_setting;

    public NetHostSettingItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindItemData(TypeItem data) {
        // The cast checks only SettingItem itself. Its type arguments are erased, so an entry with
        // other option types fails later, where it is used.
        final SettingItem<NGHost, NGEnv> settingItem = (SettingItem<NGHost, NGEnv>) data.getEntry();
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(settingItem.name);
        RadioGroup radioGroup = itemView.findViewById(R.id.radio_group);
        // Holders are reused, so the old buttons must be removed or each rebind would append
        // another set.
        radioGroup.removeAllViews();
        for (final Option<NGEnv> option : settingItem.options) {
            // Buttons get no id here. RadioGroup assigns a generated id when a button is added,
            // and that id is what its checked id reports.
            RadioButton radioButton = new RadioButton(itemView.getContext());
            radioButton.setText(option.title);
            radioGroup.addView(radioButton);
            // Checking after addView lets the group uncheck the rest. Binding also applies the
            // selection: with options ONLINE, PREPARE and TEST and TEST selected, showing the row
            // sets the host to TEST. With none selected, env is unchanged.
            if (option.selected) {
                radioButton.setChecked(true);
                settingItem.target.setEnv(option.value);
            }
            // Moving the flag, not just checking the button, keeps a later rebind showing this
            // choice. Clicking the third of three options leaves the flags false, false, true and
            // the env TEST.
            radioButton.setOnClickListener(view -> {
                for (Option<NGEnv> other : settingItem.options) {
                    other.selected = other == option;
                }
                settingItem.target.setEnv(option.value);
            });
        }
    }
}
