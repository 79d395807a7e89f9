/*
 * Builds the command frames sent to a blood-pressure device and parses the frames it sends back
 * into ReadInfo results. cmd_set_time writes the current GMT+8 time after a fixed header and
 * appends a CRC8_MAXIM byte. The start, stop, stop-voice and close commands each return a new
 * constant five-byte array. parse checks the length, the D0 C2 header and the trailing CRC8_MAXIM
 * byte, then reads the type byte at index 3, using checkError for final readings. Every rejected
 * or failing frame yields null, so callers must null-check the result.
 */
package com.ellazo.doctor.net.bean;

import com.dlc.lib.common.utils.ByteUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class XueyaComParse {

    /**
     * parse rejects any incoming frame whose bytes 0 and 1 differ from these two values.
     */
    static byte cmd_head_1 = (byte) 0xD0;
    static byte cmd_head_2 = (byte) 0xC2;

    /**
     * Builds a 12-byte set-time frame: four fixed bytes, two bytes of year, then month, day,
     * hour, minute and second at one byte each, then one check byte.
     */
    public static byte[] cmd_set_time() {
        Calendar calendar = Calendar.getInstance();
        // The zone is set before any get call, so the fields below are GMT+8 wall-clock values
        // whatever zone the phone uses.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);
        // The array holds exactly four header bytes, two year bytes and five one-byte fields. If
        // the year conversion yields more than two bytes, a later put throws
        // BufferOverflowException; if it yields fewer, zero bytes are left at the end.
        byte[] data_t = new byte[11];
        ByteBuffer byteBuf = ByteBuffer.wrap(data_t);
        byteBuf.put((byte) 0xBE);
        byteBuf.put((byte) 0xB0);
        byteBuf.put((byte) 0x08);
        byteBuf.put((byte) 0xB1);
        byteBuf.put(ByteUtil.hexToByteArr(ByteUtil.intToHex(year)));
        byteBuf.put(ByteUtil.intToByte(month));
        byteBuf.put(ByteUtil.intToByte(day));
        byteBuf.put(ByteUtil.intToByte(hour));
        byteBuf.put(ByteUtil.intToByte(minute));
        byteBuf.put(ByteUtil.intToByte(sec));
        // The check byte covers all eleven bytes, header included, and sumMultiByteArray appends
        // it to give the twelve-byte frame.
        byte check = (byte) ByteUtil.CRC8_MAXIM(data_t, 0, data_t.length);
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(data_t);
        list.add(new byte[]{check});
        byte[] frame = ByteUtil.sumMultiByteArray(list);
        ByteUtil.byteArrToHex(frame, true);
        return frame;
    }

    public static byte[] cmd_start() {
        return new byte[]{(byte) 0xBE, (byte) 0xB0, (byte) 0x01, (byte) 0xC0, (byte) 0x36};
    }

    public static byte[] cmd_stop() {
        return new byte[]{(byte) 0xBE, (byte) 0xB0, (byte) 0x01, (byte) 0xC1, (byte) 0x68};
    }

    public static byte[] cmd_stop_voice() {
        return new byte[]{(byte) 0xBE, (byte) 0xB0, (byte) 0x01, (byte) 0xC2, (byte) 0x8A};
    }

    public static byte[] cmd_close() {
        return new byte[]{(byte) 0xBE, (byte) 0xB0, (byte) 0x01, (byte) 0xD0, (byte) 0xAB};
    }

    /**
     * Returns code -1 with realVal for a live frame, code 0 with three values for a clean final
     * reading, code 1 to 7 with a message for a device error, and null otherwise.
     */
    public static ReadInfo parse(byte[] data) {
        if (data == null || data.length < 6) {
            return null;
        }

        try {
            // This check supersedes the one above: any frame under eight bytes is dropped, which
            // also keeps indices 3 to 6 in bounds below.
            if (data.length < 8) {
                return null;
            }

            if (data[0] != cmd_head_1 || data[1] != cmd_head_2) {
                return null;
            }

            // 判断校验码
            final int checkT = ByteUtil.CRC8_MAXIM(data, 0, data.length - 1);
            // The CRC is computed over every byte but the last; the last byte goes through
            // byteToInt before the comparison, and any mismatch drops the frame.
            final int checkO_t = ByteUtil.byteToInt(data[data.length - 1]);
            if (checkT != checkO_t) {
                return null;
            }

            // Stays null when byte 3 is neither 0xcb nor 0xcc, so a frame that passes the CRC but
            // has another type still returns null.
            ReadInfo mReadInfo = null;
            if (data[3] == (byte) 0xcb) {
                // 实时数据
                mReadInfo = new ReadInfo();
                mReadInfo.setCode(-1);
                // The bytes selected by byteArrToHex(data, 4, 6) become hex text, which is parsed
                // back into one integer for the live value.
                int flagT = ByteUtil.hexToInt(ByteUtil.byteArrToHex(data, 4, 6));
                mReadInfo.setRealVal(flagT);
            } else if (data[3] == (byte) 0xcc) {
                // 数据
                mReadInfo = checkError(data[4]);
                if (mReadInfo.getCode() != 0) {
                    return mReadInfo;
                }

                // 无错误
                mReadInfo.setSystolic(ByteUtil.byteToInt(data[4]));
                // data[4] is both the status byte checked above and the systolic value, so only
                // values outside 1 to 7 reach here; diastolic and pulse come from bytes 5 and 6.
                mReadInfo.setDiastolic(ByteUtil.byteToInt(data[5]));
                mReadInfo.setPulse(ByteUtil.byteToInt(data[6]));
            }

            return mReadInfo;
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * The byte is widened to int for the switch, so any other value, including bytes above 0x7F
     * that become negative, falls to default with code 0 and no message.
     */
    private static ReadInfo checkError(byte stateCode) {
        ReadInfo mReadInfo = new ReadInfo();
        switch (stateCode) {
            case 0x01:
                mReadInfo.setCode(1);
                mReadInfo.setMsg("传感器震荡异常");
                break;
            case 0x02:
                mReadInfo.setCode(2);
                mReadInfo.setMsg("检测不到足够的脉率或算不出血压");
                break;

            case 0x03:
                mReadInfo.setCode(3);
                mReadInfo.setMsg("测量结果异常");
                break;
            case 0x04:
                mReadInfo.setCode(4);
                mReadInfo.setMsg("袖带过松或漏气(10秒内加压不到30mmHg)"); // 10秒加压＜30mmHg
                break;
            case 0x05:
                mReadInfo.setCode(5);
                mReadInfo.setMsg("气管被堵住");
                break;
            case 0x06:
                mReadInfo.setCode(6);
                mReadInfo.setMsg("测量时压力波动大");
                break;
            case 0x07:
                mReadInfo.setCode(7);
                mReadInfo.setMsg("压力超过上限");
                break;
            default:
                mReadInfo.setCode(0);
                break;
        }
        return mReadInfo;
    }

    public static class ReadInfo implements Serializable {
        private int code;// 状态 返回码

        private String msg;// 消息信息

        private int realVal = 0;// 实时数据

        private int systolic = 0;//收缩压
        private int diastolic = 0;//舒张压
        private int pulse = 0;//脉搏

        private int flag;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getRealVal() {
            return realVal;
        }

        public void setRealVal(int realVal) {
            this.realVal = realVal;
        }

        public int getSystolic() {
            return systolic;
        }

        public void setSystolic(int systolic) {
            this.systolic = systolic;
        }

        public int getDiastolic() {
            return diastolic;
        }

        public void setDiastolic(int diastolic) {
            this.diastolic = diastolic;
        }

        public int getPulse() {
            return pulse;
        }

        public void setPulse(int pulse) {
            this.pulse = pulse;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        @Override
        public String toString() {
            return "ReadInfo{" +
                    "code=" + code +
                    ", msg='" + msg + '\'' +
                    ", realVal='" + realVal + '\'' +
                    ", systolic='" + systolic + '\'' +
                    ", diastolic='" + diastolic + '\'' +
                    ", pulse='" + pulse + '\'' +
                    ", flag='" + flag + '\'' +
                    '}';
        }
    }

    public static void main(String[] args) {
        cmd_set_time();
    }

}
