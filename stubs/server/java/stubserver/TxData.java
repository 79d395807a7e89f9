/*
 * Part of the stand-in backend (stubs/server): fetal monitor samples in the app's txData
 * format, a JSON array of [afmWave, beatBd, beatZd, heartRate, status1, status2, tocoWave] at two
 * samples a second (see record/RecordSave.java). Synthesises the seeded records' samples and
 * computes the summary the chart popup shows.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;

final class TxData {

    /** Samples per second of a record. */
    static final int RATE = 2;

    private TxData() {
    }

    /**
     * Deterministic samples for one record: the heart rate wanders round the baseline with beat to
     * beat variability, rises in accelerations that start with a fetal movement (beatZd, a decaying
     * afmWave and sometimes the mother's own mark beatBd), contractions lift tocoWave every few
     * minutes, and now and then the heart signal is lost for a few seconds (heartRate 0).
     * status1 bit 0x10 marks the toco reset at the start.
     */
    static String synthesize(long seed, int baseline, int samples) {
        Random r = new Random(seed);
        int[][] s = new int[samples][7];
        double drift = 0;
        int nextAccel = 60 + r.nextInt(240);
        int accelStart = -1;
        int accelLen = 0;
        double accelAmp = 0;
        int nextToco = 60 + r.nextInt(240);
        int tocoStart = -1;
        int tocoLen = 0;
        double tocoAmp = 0;
        double tocoBase = 8 + r.nextInt(6);
        int lossStart = r.nextInt(3) == 0 ? 60 + r.nextInt(Math.max(1, samples - 120)) : -1;
        int lossLen = 6 + r.nextInt(10);
        int afm = 0;
        for (int i = 0; i < samples; i++) {
            drift = Math.max(-6, Math.min(6, drift + (r.nextDouble() - 0.5) * 0.6));
            double fhr = baseline + drift + 4 * Math.sin(i / 7.0 + seed) + (r.nextDouble() - 0.5) * 4;
            if (i == nextAccel) {
                accelStart = i;
                accelLen = 30 + r.nextInt(20);
                accelAmp = 15 + r.nextInt(11);
                nextAccel = i + 200 + r.nextInt(300);
                s[i][2] = 1;
                afm = 20 + r.nextInt(20);
                if (r.nextBoolean() && i + 2 < samples) {
                    s[i + 2][1] = 1;
                }
            }
            if (accelStart >= 0 && i < accelStart + accelLen) {
                fhr += accelAmp * Math.sin(Math.PI * (i - accelStart) / accelLen);
            }
            if (i == nextToco) {
                tocoStart = i;
                tocoLen = 120 + r.nextInt(60);
                tocoAmp = 30 + r.nextInt(35);
                nextToco = i + 360 + r.nextInt(240);
            }
            double toco = tocoBase + r.nextDouble() * 2;
            if (tocoStart >= 0 && i < tocoStart + tocoLen) {
                double x = Math.sin(Math.PI * (i - tocoStart) / tocoLen);
                toco += tocoAmp * x * x;
            }
            s[i][0] = afm;
            afm = afm * 2 / 3;
            boolean lost = lossStart >= 0 && i >= lossStart && i < lossStart + lossLen;
            s[i][3] = lost ? 0 : (int) Math.round(fhr);
            s[i][6] = (int) Math.round(Math.min(100, toco));
        }
        if (samples > 0) {
            s[0][4] = 0x10;
        }
        StringBuilder b = new StringBuilder(samples * 20);
        b.append('[');
        for (int i = 0; i < samples; i++) {
            if (i > 0) {
                b.append(',');
            }
            b.append('[');
            for (int k = 0; k < 7; k++) {
                if (k > 0) {
                    b.append(',');
                }
                b.append(s[i][k]);
            }
            b.append(']');
        }
        return b.append(']').toString();
    }

    /**
     * True when txData is a non-empty JSON array of seven-int arrays.
     */
    static boolean valid(String txData) {
        try {
            JSONArray a = JSON.parseArray(txData);
            if (a == null || a.isEmpty()) {
                return false;
            }
            for (int i = 0; i < a.size(); i++) {
                JSONArray row = a.getJSONArray(i);
                if (row == null || row.size() != 7) {
                    return false;
                }
                for (int k = 0; k < 7; k++) {
                    row.getIntValue(k);
                }
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * beatZdCount (fetal movements marked), heartRateAvg (mean of the readings the chart draws,
     * 50..210 bpm) and tocoWaveAvg, as the strings the chart popup shows.
     */
    static JSONObject summary(String txData) {
        JSONArray a = JSON.parseArray(txData);
        int beats = 0;
        long hrSum = 0;
        int hrCount = 0;
        long tocoSum = 0;
        for (int i = 0; i < a.size(); i++) {
            JSONArray row = a.getJSONArray(i);
            if (row.getIntValue(2) == 1) {
                beats++;
            }
            int hr = row.getIntValue(3);
            if (hr >= 50 && hr <= 210) {
                hrSum += hr;
                hrCount++;
            }
            tocoSum += row.getIntValue(6);
        }
        JSONObject o = new JSONObject();
        o.put("beatZdCount", String.valueOf(beats));
        o.put("heartRateAvg", String.valueOf(hrCount == 0 ? 0 : Math.round((double) hrSum / hrCount)));
        o.put("tocoWaveAvg", String.valueOf(a.isEmpty() ? 0 : Math.round((double) tocoSum / a.size())));
        return o;
    }
}
