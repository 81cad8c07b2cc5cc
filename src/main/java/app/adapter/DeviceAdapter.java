/*
 * Lists discovered LelinkServiceInfo entries by name and shows one of two icons depending on
 * whether the entry reports itself connected. Drawing is done by the nested provider for view type
 * 1, registered after a single-span provider built with 38.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import csxm.sytv.sujhj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class DeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {
    public DeviceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(38));
        addItemProvider(new DeviceProvider());
    }

    public class DeviceProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_device;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            LelinkServiceInfo item = (LelinkServiceInfo) data;

            // The name comes straight from the service info, so a null or empty name shows as
            // blank text.
            helper.setText(R.id.tvDeviceItemName, item.getName());
            // Both states set an image, so a recycled row never keeps the previous entry's icon; a
            // notify after isConnect changes is what swaps icon_lj3 and icon_dk.
            helper.setImageResource(R.id.ivDeviceItemSel,
                    item.isConnect() ? R.drawable.icon_lj3 : R.drawable.icon_dk);
        }
    }
}
