/*
 * Fills one card per jaundice measurement record: baby name, postnatal time, status text, linked
 * account and upload time, then four readings (average, eyebrow, face, chest) from the attached
 * measurement data. For records that have been replied to, the average reading may carry an up or
 * down arrow chosen by dataCompare and tinted by health status. The health status then colors both
 * the status text and the average value. Unreplied records show a reply button whose clicks go to
 * the adapter's child click listener, while replied ones show who replied and when.
 */
package com.ellazo.doctor.ui.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellazo.doctor.R;
import com.ellazo.doctor.net.bean.response.JaundiceDataBean;
import com.ellazo.doctor.net.bean.response.JaundicePageResponse;
import com.ellazo.doctor.ui.view.JaundiceDataView;
import com.ellazo.doctor.utils.DrawableLess;

public class HdPageAdapter extends BaseQuickAdapter<JaundicePageResponse.ListBean, BaseViewHolder> {
    public HdPageAdapter() {
        super(R.layout.adapter_jaundice_page);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, JaundicePageResponse.ListBean yellowDataBean) {
        // The four reading views are fetched before the null check, so both branches below can set
        // them.
        JaundiceDataView j_average = baseViewHolder.getView(R.id.j_average);
        JaundiceDataView j_eyebrow = baseViewHolder.getView(R.id.j_eyebrow);
        JaundiceDataView j_face = baseViewHolder.getView(R.id.j_face);
        JaundiceDataView j_breast = baseViewHolder.getView(R.id.j_breast);

        // A null record leaves the recycled card unchanged.
        if (yellowDataBean != null) {
            // 公用的
            baseViewHolder.setText(R.id.tv_baby_name, yellowDataBean.getUserName());
            baseViewHolder.setText(R.id.tv_days, yellowDataBean.getPostnatalTime());
            // 健康状态 0正常 1风险 2异常
            baseViewHolder.setText(R.id.tv_data_status, yellowDataBean.getHealthStatusDocName());
            baseViewHolder.setText(R.id.tv_account_relate, "关联账号: " + yellowDataBean.getWomenName() + "(" + yellowDataBean.getSerialNo() + ")");
            baseViewHolder.setText(R.id.tv_upload_time, "上传时间: " + yellowDataBean.getCreateTime());
            // 数据展示
            JaundiceDataBean jaundiceDataBean = yellowDataBean.getJaundiceDataBean();
            // Without measurement data, the readings are cleared and the status colors and arrow
            // are reset.
            if (jaundiceDataBean != null) {

                // Each reading is turned into text by concatenating it with an empty string.
                j_average.setValue(jaundiceDataBean.getAvg_mgdl() + "");
                j_eyebrow.setValue(jaundiceDataBean.getHead_mgdl() + "");
                j_face.setValue(jaundiceDataBean.getFace_mgdl() + "");
                j_breast.setValue(jaundiceDataBean.getChest_mgdl() + "");

                // Cleared first, so a recycled card shows no arrow for unreplied records or when
                // dataCompare is 0.
                j_average.setShowArrow(false);
                // Arrows are only considered once the record has been replied to, that is, when
                // doStatus is not 0.
                if (yellowDataBean.getDoStatus() != 0) {
                    if (jaundiceDataBean.getDataCompare() == 0) {
                        j_average.setValueColor(ColorUtils.getColor(R.color.first_text));
                        j_average.setShowArrow(false);
                    } else if (jaundiceDataBean.getDataCompare() == 1) {
                        j_average.setValueColor(ColorUtils.getColor(R.color.first_text));
                        j_average.setShowArrow(true);
                        if (yellowDataBean.getHealthStatus() == 0) {
                            j_average.setArrowImage(DrawableLess.$tint(ResourceUtils.getDrawable(R.drawable.icon_up_red), ColorUtils.getColor(R.color.color_normal)));
                        } else if (yellowDataBean.getHealthStatus() == 1) {
                            j_average.setArrowImage(DrawableLess.$tint(ResourceUtils.getDrawable(R.drawable.icon_up_red), ColorUtils.getColor(R.color.color_risk)));
                        } else if (yellowDataBean.getHealthStatus() == 2) {
                            j_average.setArrowImage(DrawableLess.$tint(ResourceUtils.getDrawable(R.drawable.icon_up_red), ColorUtils.getColor(R.color.color_exception)));
                        } else {
                            // With an unknown health status, the up arrow takes the risk tint,
                            // while the matching down-arrow fallback below uses the normal tint.
                            j_average.setArrowImage(DrawableLess.$tint(ResourceUtils.getDrawable(R.drawable.icon_up_red), ColorUtils.getColor(R.color.color_risk)));
                        }
                    } else {
                        j_average.setValueColor(ColorUtils.getColor(R.color.first_text));
                        j_average.setShowArrow(true);
                        if (yellowDataBean.getHealthStatus() == 0) {
                            j_average.setArrowImage(DrawableLess.$tint(ResourceUtils.getDrawable(R.drawable.icon_down_green), ColorUtils.getColor(R.color.color_normal)));
                        } else if (yellowDataBean.getHealthStatus() == 1) {
                            j_average.setArrowImage(DrawableLess.$tint(ResourceUtils.getDrawable(R.drawable.icon_down_green), ColorUtils.getColor(R.color.color_risk)));
                        } else if (yellowDataBean.getHealthStatus() == 2) {
                            j_average.setArrowImage(DrawableLess.$tint(ResourceUtils.getDrawable(R.drawable.icon_down_green), ColorUtils.getColor(R.color.color_exception)));
                        } else {
                            j_average.setArrowImage(DrawableLess.$tint(ResourceUtils.getDrawable(R.drawable.icon_down_green), ColorUtils.getColor(R.color.color_normal)));
                        }
                    }
                }

                // Runs after the arrow block, so it overrides the first_text value color set
                // there; an unknown status gives the status text the main color and the value the
                // first_text color.
                if (yellowDataBean.getHealthStatus() == 0) {
                    baseViewHolder.setTextColor(R.id.tv_data_status, ColorUtils.getColor(R.color.color_normal));
                    j_average.setValueColor(ColorUtils.getColor(R.color.color_normal));
                } else if (yellowDataBean.getHealthStatus() == 1) {
                    baseViewHolder.setTextColor(R.id.tv_data_status, ColorUtils.getColor(R.color.color_risk));
                    j_average.setValueColor(ColorUtils.getColor(R.color.color_risk));

                } else if (yellowDataBean.getHealthStatus() == 2) {
                    baseViewHolder.setTextColor(R.id.tv_data_status, ColorUtils.getColor(R.color.color_exception));
                    j_average.setValueColor(ColorUtils.getColor(R.color.color_exception));
                } else {
                    baseViewHolder.setTextColor(R.id.tv_data_status, ColorUtils.getColor(R.color.color_main));
                    j_average.setValueColor(ColorUtils.getColor(R.color.first_text));

                }
            } else {
                j_average.setValue("");
                j_eyebrow.setValue("");
                j_face.setValue("");
                j_breast.setValue("");
                j_average.setShowArrow(false);
                j_average.setValueColor(ColorUtils.getColor(R.color.first_text));
                baseViewHolder.setTextColor(R.id.tv_data_status, ColorUtils.getColor(R.color.color_main));
            }

            // 是否进行回复0未回复 1已回复
            if (yellowDataBean.getDoStatus() == 0) {
                // setGone here takes a visibility flag: true shows the view and false hides it
                // with GONE. Status 0 therefore hides the reply time and shows the reply button.
                baseViewHolder.setGone(R.id.tv_reply_time, false);
                baseViewHolder.setGone(R.id.btn_reply, true);
                // Registers the button so its clicks are delivered to the adapter's item child
                // click listener.
                baseViewHolder.addOnClickListener(R.id.btn_reply);
            } else {
                // Replied records show the replying doctor's name, the reply label and the reply
                // time, and the button is hidden.
                baseViewHolder.setText(R.id.tv_reply_time, yellowDataBean.getReplydocName() + "回复 " + yellowDataBean.getReplyTime());
                baseViewHolder.setGone(R.id.tv_reply_time, true);
                baseViewHolder.setGone(R.id.btn_reply, false);
            }
        }
    }
}
