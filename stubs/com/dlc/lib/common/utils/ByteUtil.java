// Stand-in for the com.dlc.lib common library (published nowhere): byte, int and hex-text conversions and checksums for device frames.
package com.dlc.lib.common.utils;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Ranges are given as (start, end), end exclusive. Hex text is upper case, two digits a byte.
 */
public final class ByteUtil {

    private ByteUtil() {
    }

    /** The unsigned value 0..255 of the byte. */
    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    /** The low 8 bits of the value. */
    public static byte intToByte(int value) {
        return (byte) value;
    }

    /** The value as hex digits without leading zeros, e.g. 2024 gives "7E8". */
    public static String intToHex(int value) {
        return Integer.toHexString(value).toUpperCase();
    }

    public static int hexToInt(String hex) {
        return Integer.parseInt(hex, 16);
    }

    /** Two hex digits a byte; odd-length text gets a leading 0, so "7E8" gives {0x07, 0xE8}. */
    public static byte[] hexToByteArr(String hex) {
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The bytes from start to end as hex text, e.g. {0x01, 0xA0} gives "01A0". */
    public static String byteArrToHex(byte[] data, int start, int end) {
        StringBuilder hex = new StringBuilder();
        for (int i = start; i < end; i++) {
            hex.append(String.format("%02X", data[i] & 0xFF));
        }
        return hex.toString();
    }

    /** All bytes as hex text, with a space between bytes when withSpace is true ("01 A0"). */
    public static String byteArrToHex(byte[] data, boolean withSpace) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (withSpace && i > 0) {
                hex.append(' ');
            }
            hex.append(String.format("%02X", data[i] & 0xFF));
        }
        return hex.toString();
    }

    /** The arrays joined in list order. */
    public static byte[] sumMultiByteArray(List<byte[]> arrays) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] array : arrays) {
            out.write(array, 0, array.length);
        }
        return out.toByteArray();
    }

    /** XOR of the bytes from start to end. */
    public static byte checkXorBytes(byte[] data, int start, int end) {
        byte check = 0;
        for (int i = start; i < end; i++) {
            check ^= data[i];
        }
        return check;
    }

    /** CRC-8/MAXIM (Dallas 1-Wire: polynomial 0x31 reflected, initial value 0) of the bytes from start to end. */
    public static int CRC8_MAXIM(byte[] data, int start, int end) {
        int crc = 0;
        for (int i = start; i < end; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8C : crc >>> 1;
            }
        }
        return crc;
    }
}
