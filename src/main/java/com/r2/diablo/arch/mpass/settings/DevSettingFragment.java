/*
 * Developer settings screen with one list row per configured host, each listing its environment
 * options. It also has buttons that open a test page, copy the device utdid, show the version code
 * and switch environments. inflateView wires the list and buttons, then calls initSettings, which
 * fills the adapter from getNetSettings. The environment buttons call selectNgEnv, which rewrites
 * the selected flags on those same rows and refreshes the list. The two test buttons also
 * overwrite the TEST entry of the shared NGHost.MTOP_SERVICE map and store the daily mode and
 * domain in Prefs.
 */
package com.r2.diablo.arch.mpass.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.r2.diablo.arch.component.hradapter.RecyclerViewAdapter;
import com.r2.diablo.arch.component.hradapter.model.TypeEntry;
import com.r2.diablo.arch.component.hradapter.model.TypeItem;
import com.r2.diablo.arch.component.hradapter.viewholder.ItemViewHolderFactory;
import com.r2.diablo.arch.component.wirelessguard.SecurityUtil;
import com.r2.diablo.arch.library.base.log.L;
import com.r2.diablo.arch.library.base.util.ToastUtil;
import com.r2.diablo.arch.mpass.base.BuildConfig;
import com.r2.diablo.arch.mpass.base.R;
import com.r2.diablo.arch.mpass.base.fragment.BizBaseFragment;
import com.r2.diablo.arch.mpass.base.navi.PageRouterMapping;
import com.r2.diablo.arch.mpass.settings.host.NGEnv;
import com.r2.diablo.arch.mpass.settings.host.NGHost;
import com.r2.diablo.arch.mpass.settings.model.Option;
import com.r2.diablo.arch.mpass.settings.model.SettingItem;
import com.r2.diablo.arch.mpass.settings.viewholder.NetHostSettingItemViewHolder;
import com.r2.diablo.base.DiablobaseApp;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DevSettingFragment extends BizBaseFragment {
    private RecyclerView mRecyclerView;
    private RecyclerViewAdapter<TypeItem> mAdapter;
    private Button mBtnOnline, mBtnTest;
    /**
     * Button btn_test pairs this domain with debug_daily_mode 1, and btn_test2 pairs the next one
     * with mode 2.
     */
    private static final String DAILY1_MTOP_DOMAIN = "acs.waptest.taobao.com";
    private static final String DAILY2_MTOP_DOMAIN = "acs-m.waptest.taobao.net";

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_dev_settings;
    }

    @Override
    public void inflateView(@NonNull LayoutInflater layoutInflater, @Nullable View view) {
        mRecyclerView = $(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, rows redraw without animation when selectNgEnv refreshes the
        // whole list.
        mRecyclerView.setItemAnimator(null);
        // Each row's view type is its getItemType, and a holder is registered below only for type
        // 0.
        ItemViewHolderFactory<TypeItem> itemViewHolderFactory = new ItemViewHolderFactory<>(new ItemViewHolderFactory.PositionToViewTypeConverter<TypeItem>() {
            @Override
            public int convert(List<TypeItem> dataList, int position) {
                return dataList.get(position).getItemType();
            }
        });

        itemViewHolderFactory.add(0, NetHostSettingItemViewHolder.RES_ID, NetHostSettingItemViewHolder.class);
        // The adapter starts empty and is filled by initSettings at the end of this method.
        mAdapter = new RecyclerViewAdapter<>(getContext(), itemViewHolderFactory);
        mRecyclerView.setAdapter(mAdapter);

        $(R.id.btn_open_test_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageRouterMapping.INSTANCE.getTEST_HOME().jumpTo();
            }
        });

        final Button btnUtdid = $(R.id.btn_utdid);
        // The utdid is read once at inflate time, and the click handler copies that captured
        // value.
        final String utdid = DiablobaseApp.getInstance().getOptions().getUtdid();
        btnUtdid.setText("本机utdid:" + utdid + " - 点击复制");
        btnUtdid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("utdid", utdid);
                clipboard.setPrimaryClip(clip);
                ToastUtil.showToast("已复制");
            }
        });

        Button btnVersionCode = $(R.id.btn_version_code);
        btnVersionCode.setText("v_code：" + BuildConfig.VERSION_CODE);

        mBtnOnline = $(R.id.btn_online);
        mBtnOnline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                // Unlike the test buttons, this writes nothing to NGHost.MTOP_SERVICE or Prefs.
                selectNgEnv(NGEnv.ONLINE);
            }
        });
        mBtnTest = $(R.id.btn_test);
        mBtnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The TEST entry is overwritten before the selection changes, so the TEST option
                // refers to this domain. Both test buttons write the same key, so the last one
                // pressed wins.
                NGHost.MTOP_SERVICE.put(NGEnv.TEST, DAILY1_MTOP_DOMAIN);
                selectNgEnv(NGEnv.TEST);
                Prefs.main().put("debug_daily_mode", 1);
                Prefs.main().put("debug_daily_mtop_domain", DAILY1_MTOP_DOMAIN);
            }
        });
        $(R.id.btn_test2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NGHost.MTOP_SERVICE.put(NGEnv.TEST, DAILY2_MTOP_DOMAIN);
                selectNgEnv(NGEnv.TEST);
                Prefs.main().put("debug_daily_mode", 2);
                Prefs.main().put("debug_daily_mtop_domain", DAILY2_MTOP_DOMAIN);
            }
        });
        $(R.id.btn_pre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectNgEnv(NGEnv.PREPARE);
            }
        });

        // Must come after mAdapter is assigned, because initSettings adds to it.
        initSettings();

    }

    private void initSettings() {
        mAdapter.addAll(getNetSettings());
    }

    /**
     * 取apk签名证书（公钥 + 序列号）的md5，失败时返回空串
     */
    private static String getApkSignature(Context context) {
        // The MD5 input is the public key's toString output followed directly by the decimal
        // serial number, with no separator.
        StringBuffer buffer = new StringBuffer();
        try {
            //上下文，获取包管理器
            PackageManager pm = context.getPackageManager();
            //包名，获取签名，GET_SIGNATURES：指应用程序的签名信息
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            //获取应用包中第一个签名信息
            Signature signature = packageInfo.signatures[0];
            //签名body转成byte数组
            byte[] signatureCharsArr = signature.toByteArray();
            ByteArrayInputStream is = new ByteArrayInputStream(signatureCharsArr);

            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            X509Certificate cert = (X509Certificate) cf.generateCertificate(is);

            String pubKey = cert.getPublicKey().toString();
            String signNumber = cert.getSerialNumber().toString();

            buffer.append(pubKey).append(signNumber);
            return SecurityUtil.md5(buffer.toString());
        } catch (Exception e) {
            // Any failure, such as a missing package, an empty signatures array or a certificate
            // parse error, ends here, and the method returns an empty string.
            L.e(e);
        }
        return "";
    }

    /**
     * Builds one row per host in NGHost.HOST_CONFIG with one option per environment in that host's
     * config. Each option is labelled by the environment's alias and starts selected when that
     * environment equals the host's current env.
     */
    private List<TypeItem> getNetSettings() {
        List<TypeItem> list = new ArrayList<>();
        //set the state of the options list
        for (NGHost host : NGHost.HOST_CONFIG) {

            SettingItem<NGHost, NGEnv> settingItem = new SettingItem<>(host.getName());

            for (Map.Entry<NGEnv, String> entry : host.getConfig().entrySet()) {
                // This is set inside the loop, so a host whose config is empty gets no target and
                // no options.
                settingItem.target = host;
                settingItem.options.add(new Option<>(entry.getKey().getAlias(), entry.getKey(), entry.getKey() == host.getEnv()));
            }

            list.add(TypeEntry.toEntry(settingItem));
        }
        return list;
    }

    /**
     * Compares by reference (==) in a linear scan and returns on the first match.
     */
    private boolean hasNgEnvOptions(NGEnv ngEnv, List<Option<NGEnv>> options) {
        for (Option<NGEnv> option : options) {
            if (option.value == ngEnv) {
                return true;
            }
        }
        return false;
    }

    private void selectNgEnv(NGEnv ngEnv) {
        // mAdapter is null until inflateView runs, and the method does nothing then.
        if (mAdapter == null) {
            return;
        }
        List<TypeItem> data = mAdapter.getDataList();
        for (TypeItem typeItem : data) {
            // This cast relies on every row being the SettingItem built by getNetSettings.
            SettingItem<NGHost, NGEnv> settingItem = (SettingItem<NGHost, NGEnv>) typeItem.getEntry();
            // A host with no option for ngEnv keeps its current selection. For example, a host
            // offering only ONLINE and TEST is left as is when PREPARE is chosen.
            if (hasNgEnvOptions(ngEnv, settingItem.options)) {
                for (Option<NGEnv> option : settingItem.options) {
                    // Options whose value is null fail this check and keep their selected flag.
                    if (option.value instanceof NGEnv) {
                        if (option.value == ngEnv) {
                            // The matching option is selected and every other NGEnv option in the
                            // row is cleared. Only these flags change, and the host objects are
                            // not touched here.
                            option.selected = true;
                            continue;
                        }
                        option.selected = false;
                    }
                }

            }
        }
        // The whole list is refreshed because any row may have changed.
        mAdapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public String getPageName() {
        // No page name is reported, and getModuleName below likewise returns null.
        return null;
    }

    @Nullable
    @Override
    public String getModuleName() {
        return null;
    }


}
