/*
 * Feeds literal JSON answers through fastjson into the response beans and checks both the raw
 * fields and the derived getters. The first test covers the generic BaseResponse path and beans
 * whose data field has their own class; later tests cover list rows with derived text, a round
 * trip through a Parcel, doubly encoded health content, URL-encoded history text and websocket
 * messages. Each test uses only fixed strings and shares no state with the others.
 */
package com.ellazo.doctor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ellazo.doctor.net.bean.TWComParse;
import com.ellazo.doctor.net.bean.WSMsgInfo;
import com.ellazo.doctor.net.bean.XueTangComParse;
import com.ellazo.doctor.net.bean.response.BaseResponse;
import com.ellazo.doctor.net.bean.response.HealthPageResponse;
import com.ellazo.doctor.net.bean.response.HisRecordResponse;
import com.ellazo.doctor.net.bean.response.IndexDataResponse;
import com.ellazo.doctor.net.bean.response.NoneResponse;
import com.ellazo.doctor.net.bean.response.PregnantResponse;
import com.ellazo.doctor.net.bean.response.ReplyCountResponse;
import com.ellazo.doctor.net.bean.response.VerifyDcResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Answers go through fastjson the way the callbacks parse them (a class for the self-referential
 * beans, a parameterised type for BaseResponse of a plain bean), and the view models read the
 * derived getters. Robolectric supplies TextUtils and Parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseParsingTest {

    @Test
    public void envelopeCarriesDataForBothCallbackKinds() {
        // ResultCallBack<BaseResponse<IndexDataResponse>>: the data is a plain bean.
        BaseResponse<IndexDataResponse> index = JSON.parseObject(
                "{\"code\":200,\"msg\":\"ok\",\"ok\":true,\"data\":{\"helloName\":\"李医生\",\"isMonitor\":true,"
                        + "\"funcTypeList\":[{\"funcType\":0,\"funcTypeName\":\"胎儿监护\",\"noReplyCount\":3,\"isPurview\":true}]}}",
                new TypeReference<BaseResponse<IndexDataResponse>>() {
                }.getType());
        // The anonymous TypeReference subclass keeps the generic argument at runtime, so fastjson
        // builds data as an IndexDataResponse instead of a JSONObject and its getters can be
        // called.
        assertEquals(200, index.getCode());
        assertTrue(index.getOk());
        assertEquals("李医生", index.getData().getHelloName());
        assertTrue(index.getData().getIsMonitor());
        assertEquals(3, index.getData().getFuncTypeList().get(0).getNoReplyCount());
        assertTrue(index.getData().getFuncTypeList().get(0).getIsPurview());

        // BaseCallBack<VerifyDcResponse>: the whole answer is the bean, and data is the same class.
        VerifyDcResponse login = JSON.parseObject(
                "{\"code\":200,\"msg\":\"登录成功\",\"data\":{\"token\":\"t-1\",\"name\":\"李医生\",\"userId\":\"7\"}}",
                VerifyDcResponse.class);
        assertEquals("登录成功", login.getMsg());
        // The top-level token stays null because this answer carries a token only inside data,
        // which fastjson fills as a second VerifyDcResponse.
        assertNull(login.getToken());
        assertEquals("t-1", login.getData().getToken());
        assertEquals("李医生", login.getData().getName());
        assertEquals("7", login.getData().getUserId());

        // An expired token still carries "data":{}, so BaseCallBack gets an object to hand on.
        NoneResponse expired = JSON.parseObject("{\"code\":4000,\"msg\":\"token失效\",\"data\":{}}", NoneResponse.class);
        assertEquals(4000, expired.getCode());
        // An empty "data" object still produces a non-null bean rather than null.
        assertNotNull(expired.getData());
    }

    @Test
    public void pregnantRowsConvertAndSurviveAParcel() {
        PregnantResponse page = JSON.parseObject(
                "{\"code\":200,\"data\":{\"total\":2,\"list\":["
                        + "{\"womanId\":\"w1\",\"name\":\"王芳\",\"serialNo\":\"S01\",\"nowYunZhou\":\"32,4\",\"dataStatus\":1,"
                        + "\"dataStatusName\":\"风险\",\"totalCount\":5,\"replyCount\":3,\"waitCount\":2},"
                        + "{\"womanId\":\"w2\",\"name\":\"赵敏\",\"nowYunZhou\":\"12\"}]}}",
                PregnantResponse.class).getData();
        assertEquals(2, page.getTotal());
        PregnantResponse.ListResponse first = page.getList().get(0);
        // The comma-separated value "32,4" is rewritten as its two numbers joined by 周 and a plus
        // sign; a value without a comma, as "12" in the second row, comes back unchanged.
        assertEquals("32周+4", first.getNowYunZhouConvert());
        assertTrue(first.isRisk());
        assertFalse(first.isNormal());
        assertEquals("5", first.getTotalCountString());
        assertEquals("3", first.getReplyCountString());
        assertEquals("2", first.getWaitCountString());
        // Without a status none of the predicates holds, so the adapter's fallback colours apply.
        PregnantResponse.ListResponse second = page.getList().get(1);
        assertEquals("12", second.getNowYunZhouConvert());
        assertFalse(second.isNormal() || second.isRisk() || second.isException() || second.isRepeat());

        // Each row is written and read back through a fresh Parcel; the second row has no
        // serialNo, status or counts, so the round trip must carry null strings and unset values
        // as well.
        for (PregnantResponse.ListResponse row : page.getList()) {
            Parcel parcel = Parcel.obtain();
            row.writeToParcel(parcel, 0);
            // Rewinding to position 0 is needed before reading, otherwise createFromParcel would
            // start at the end of what was written.
            parcel.setDataPosition(0);
            PregnantResponse.ListResponse copy = PregnantResponse.ListResponse.CREATOR.createFromParcel(parcel);
            // The parcel is recycled as soon as the copy exists; the assertions below read only
            // the copy and the original row.
            parcel.recycle();
            assertEquals(row.getWomanId(), copy.getWomanId());
            assertEquals(row.getName(), copy.getName());
            assertEquals(row.getSerialNo(), copy.getSerialNo());
            assertEquals(row.getNowYunZhou(), copy.getNowYunZhou());
            assertEquals(row.getDataStatusName(), copy.getDataStatusName());
            assertEquals(row.isRisk(), copy.isRisk());
            assertEquals(row.isNormal(), copy.isNormal());
            assertEquals(row.getTotalCountString(), copy.getTotalCountString());
            assertEquals(row.getWaitCountString(), copy.getWaitCountString());
        }
    }

    @Test
    public void healthContentAndHistoryTextDecode() {
        // A health record's content is a JSON string of typed entries, each holding its reading
        // as a JSON string again.
        String sugarReading = "{\"dtType\":\"空腹\",\"value\":\"5.6\",\"unit\":\"mmol/L\"}";
        String temperatureReading = "{\"temVal\":36.8,\"msg\":\"腋温\"}";
        // The readings stay strings inside the entries, and the whole array is then serialised
        // into the record's content, so the record JSON holds a string inside a string.
        JSONArray content = new JSONArray()
                .fluentAdd(new JSONObject().fluentPut("healthType", 1).fluentPut("content", sugarReading))
                .fluentAdd(new JSONObject().fluentPut("healthType", 4).fluentPut("content", temperatureReading));
        HealthPageResponse.ListBean record = JSON.parseObject(
                new JSONObject().fluentPut("id", "h1").fluentPut("content", content.toJSONString()).toJSONString(),
                HealthPageResponse.ListBean.class);
        // Decoding takes three steps: the record, then its content string as a list of typed
        // entries, then each entry's content string as the bean matching its healthType.
        List<HealthPageResponse.HealthTypeBean> entries = JSON.parseArray(record.getContent(), HealthPageResponse.HealthTypeBean.class);
        assertEquals(1, entries.get(0).getHealthType());
        XueTangComParse sugar = JSON.parseObject(entries.get(0).getContent(), XueTangComParse.class);
        assertEquals("空腹", sugar.getDtType());
        // getValueOrEmpty returns the parsed value, and on a fresh bean whose value was never set
        // it returns "" rather than null.
        assertEquals("5.6", sugar.getValueOrEmpty());
        assertEquals("mmol/L", sugar.getUnit());
        assertEquals("", new XueTangComParse().getValueOrEmpty());
        assertEquals(4, entries.get(1).getHealthType());
        TWComParse.ReadInfo temperature = JSON.parseObject(entries.get(1).getContent(), TWComParse.ReadInfo.class);
        // 36.8 has no exact float form, so the comparison allows a small tolerance.
        assertEquals(36.8f, temperature.getTemVal(), 0.001f);
        assertEquals("腋温", temperature.getMsg());

        // History text is stored URL-encoded; a missing total stays null for the "no data" check.
        HisRecordResponse history = JSON.parseObject(
                "{\"list\":[{\"hisYunZhou\":\"20,1\",\"healthLog\":\"%E8%A1%80%E5%8E%8B%E5%81%8F%E9%AB%98\",\"picUrl\":\"a,b\"},{}]}",
                HisRecordResponse.class);
        // total is absent from this answer and stays null, so it is held in a wrapper type rather
        // than an int.
        assertNull(history.getTotal());
        HisRecordResponse.ListDTO visit = history.getList().get(0);
        assertEquals("20周+1", visit.getHisYunZhouConvert());
        // The percent-encoded UTF-8 text in healthLog is decoded by getHealthLog2, while fetalLog,
        // absent here, falls back to a fixed placeholder text.
        assertEquals("血压偏高", visit.getHealthLog2());
        assertEquals("暂无", visit.getFetalLog2());
        assertEquals("a,b", visit.getPicUrl());
        // The empty second entry has no hisYunZhou, and the conversion returns an empty string
        // instead of failing on null.
        assertEquals("", history.getList().get(1).getHisYunZhouConvert());

        ReplyCountResponse counts = JSON.parseObject("{\"code\":200,\"data\":{\"womenCount\":12,\"replyCount\":4}}",
                ReplyCountResponse.class).getData();
        assertEquals("12", counts.getWomenCountString());
        assertEquals("4", counts.getReplyCountString());
    }

    @Test
    public void websocketMessagesParseAndHeartbeatSerialises() {
        WSMsgInfo alert = JSON.parseObject(
                "{\"cmd\":1003,\"time\":1700000000000,\"data\":{\"title\":\"新报告\",\"tag\":\"r1\",\"content\":\"王芳上传了监护数据\",\"createTime\":\"2024-05-01 10:00:00\"}}",
                WSMsgInfo.class);
        assertEquals(1003, alert.getCmd());
        // The time is in milliseconds and exceeds the int range, so the field must be a long to
        // read it back unchanged.
        assertEquals(1700000000000L, alert.getTime());
        assertEquals("r1", alert.getData().getTag());
        assertEquals("新报告", alert.getData().getTitle());

        WSMsgInfo beat = new WSMsgInfo();
        beat.setCmd(1);
        beat.setCode(200);
        beat.setMid("1");
        beat.setTime(2L);
        beat.setToken("ws-token");
        // Serialising the set fields and parsing them back checks that each setter and getter pair
        // maps to the same JSON key in both directions.
        WSMsgInfo echoed = JSON.parseObject(JSON.toJSONString(beat), WSMsgInfo.class);
        assertEquals(1, echoed.getCmd());
        assertEquals(200, echoed.getCode());
        assertEquals("ws-token", echoed.getToken());
        assertEquals("1", echoed.getMid());
    }
}
