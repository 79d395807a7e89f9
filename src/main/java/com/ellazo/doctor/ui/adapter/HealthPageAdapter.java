/*
 * Renders each health entry as a BaseQuickAdapter card. The header shows the name with its serial
 * number and the upload time, and a StatusTextView styles itself from the whole entry. Four data
 * sections are shown only when their data is present. A reply area at the bottom is either a reply
 * button, whose clicks reach the adapter's child-click listener, or the text of an existing reply.
 */
package com.ellazo.doctor.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellazo.doctor.R;
import com.ellazo.doctor.net.bean.XueTangComParse;
import com.ellazo.doctor.net.bean.response.HealthPageResponse;
import com.ellazo.doctor.ui.view.StatusTextView;
import com.ellazo.doctor.utils.ListUtils;

public class HealthPageAdapter extends BaseQuickAdapter<HealthPageResponse.ListBean, BaseViewHolder> {

    /**
     * Every row inflates R.layout.adapter_health_page; the library creates and recycles the
     * holders that convert then fills.
     */
    public HealthPageAdapter() {
        super(R.layout.adapter_health_page);
    }

    @Override
    protected void convert(BaseViewHolder holder, HealthPageResponse.ListBean item) {
        StatusTextView tvDataStatus = holder.getView(R.id.tv_data_status);
        if (item != null) {
            // The title is built as name(serial): a name A with serial 12 gives "A(12)". A null
            // from either getter prints as the text null through string concatenation.
            holder.setText(R.id.tv_baby_name, item.getWomenName() + "(" + item.getSerialNo() + ")");
            holder.setText(R.id.tv_upload_time, item.getCreateTime());


            // Status styling is handed to StatusTextView, which receives the whole entry rather
            // than a single status value.
            tvDataStatus.setHealthStatus(item);

            // All four sections start hidden on each bind, so a recycled holder does not keep a
            // section from the previous card. Each block below shows its section again only when
            // its data object is non-null or its list is non-empty. For example, an entry with
            // only getTWData shows just ll_heat_layout.
            holder.setGone(R.id.ll_sugar_layout, false);
            holder.setGone(R.id.ll_xueya_layout, false);
            holder.setGone(R.id.tv_oxy_layout, false);
            holder.setGone(R.id.ll_heat_layout, false);

            //血压
            if (item.getXueyaData() != null) {
                holder.setGone(R.id.ll_xueya_layout, true);
                // The text is the label, systolic, a slash and diastolic: values 120 and 80 give
                // 血压120/80.
                holder.setText(R.id.tv_xueya, "血压" + item.getXueyaData().getSystolic() + "/" + item.getXueyaData().getDiastolic());
                holder.setText(R.id.tv_xueya_beast, "心率" + item.getXueyaData().getPulse());

            }

            //血氧
            if (item.getXueyangData() != null) {
                holder.setGone(R.id.tv_oxy_layout, true);
                // The percent sign is appended here, so a getSpO2 of 98 shows as 血氧饱和度98%.
                holder.setText(R.id.tv_oxy, "血氧饱和度" + item.getXueyangData().getSpO2() + "%");
                holder.setText(R.id.tv_oxy_beast, "脉率" + item.getXueyangData().getBpm());

            }
            //血糖
            if (!ListUtils.isEmpty(item.getXueTangList())) {
                holder.setGone(R.id.ll_sugar_layout, true);

                // At most two readings are shown. One fills tv_sugar_1 and clears tv_sugar_2 (a
                // reused holder may still hold another card's reading), two fill both, and
                // three or more show entries 0 and 1 with a space between type and value.
                if (item.getXueTangList().size() == 1) {

                    XueTangComParse xueTangComParse = item.getXueTangList().get(0);
                    holder.setText(R.id.tv_sugar_1, xueTangComParse.getDtType() + xueTangComParse.getValue());
                    holder.setText(R.id.tv_sugar_2, "");
                } else if (item.getXueTangList().size() == 2) {
                    XueTangComParse xueTangComParse1 = item.getXueTangList().get(0);
                    XueTangComParse xueTangComParse2 = item.getXueTangList().get(1);
                    holder.setText(R.id.tv_sugar_1, xueTangComParse1.getDtType() + xueTangComParse1.getValue());
                    holder.setText(R.id.tv_sugar_2, xueTangComParse2.getDtType() + xueTangComParse2.getValue());

                } else {
                    XueTangComParse xueTangComParse1 = item.getXueTangList().get(0);
                    XueTangComParse xueTangComParse2 = item.getXueTangList().get(1);

                    holder.setText(R.id.tv_sugar_1, xueTangComParse1.getDtType() + " " + xueTangComParse1.getValue());
                    holder.setText(R.id.tv_sugar_2, xueTangComParse2.getDtType() + " " + xueTangComParse2.getValue());

                }
            }
            //体温
            if (item.getTWData() != null) {
                holder.setGone(R.id.ll_heat_layout, true);
                holder.setText(R.id.tv_heat, "体温" + item.getTWData().getTemVal() + "℃");

            }

            //0等待回复，1已回复
            if (item.getDoStatus() == 0) {
                // Pending entries (status 0) register the btn_reply child click and show the
                // button, and the reply-time line is hidden.
                holder.addOnClickListener(R.id.btn_reply);
                holder.setGone(R.id.tv_reply_time, false);
                holder.setGone(R.id.btn_reply, true);
            } else {
                // Any status other than 0 takes this branch. The line reads the replier name, 回复,
                // a space and then the reply time, and it replaces the button.
                String s = item.getReplydocName() + "回复 " + item.getReplyTime();
                holder.setText(R.id.tv_reply_time, s);

                holder.setGone(R.id.tv_reply_time, true);
                holder.setGone(R.id.btn_reply, false);
            }
        }


    }
}
