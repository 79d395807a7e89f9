package com.ellazo.doctor.utils.lkn;

/**
 * Types shared by the fetal-monitoring chart, its record files and the screens showing them.
 * The touch listeners live in the chart views themselves (RecordView.touchListener,
 * NRecordView.TouchListener).
 */
public class Listener {

    /**
     * One sample of a monitoring record. Records are stored as arrays of seven ints in this
     * field order (see RecordSave): afmWave, beatBd, beatZd, heartRate, status1, status2,
     * tocoWave.
     */
    public static class TimeData {
        public int afmWave;
        public int beatBd;
        /** 1 draws the beat_zd mark on the chart. */
        public int beatZd;
        /** Fetal heart rate in bpm; values outside 50..210 are not drawn. */
        public int heartRate;
        /** Status flags; bit 0x10 marks a contraction (TOCO) reset. */
        public int status1;
        public int status2;
        /** Uterine contraction (TOCO) value, 0..100. */
        public int tocoWave;
    }
}
