package com.razorpay;

public final class AesCipher {
  public static byte[] sBox = new byte[256];

  public static final byte[] invSBox = new byte[256];

  // encTable0[s] = column vector (0E 09 0D 0B) * invSBox[s], highest byte first
  public static final int[] encTable0 = new int[256];
  // encTable1[s] = encTable0[s] rotated right by 8 bits
  public static final int[] encTable1 = new int[256];
  // encTable2[s] = encTable0[s] rotated by 16 bits
  public static final int[] encTable2 = new int[256];
  // encTable3[s] = encTable0[s] rotated left by 8 bits
  public static final int[] encTable3 = new int[256];

  public static int[] roundConstants = new int[10];

  static {
    // p walks through the non-zero field elements as powers of 03, q through their inverses
    byte p = 1;
    byte q = 1;
    while (true) {
      // p -> 03 * p
      p = (byte) (((p & 0x80) != 0 ? 0x1B : 0) ^ (p << 1 ^ p));
      // q -> q / 03
      byte q2 = (byte) (q ^ q << 1);
      byte q4 = (byte) (q2 ^ q2 << 2);
      byte q8 = (byte) (q4 ^ q4 << 4);
      q = (byte) (q8 ^ ((q8 & 0x80) != 0 ? 0x09 : 0));
      int pIndex = p & 0xFF;
      int qValue = q & 0xFF;
      // affine transformation
      sBox[pIndex] = (byte) (q ^ 0x63 ^ (qValue << 1 | qValue >> 7) ^ (qValue << 2 | qValue >> 6)
          ^ (qValue << 3 | qValue >> 5) ^ (qValue >> 4 | qValue << 4));
      // 03 generates all 255 non-zero field elements, so p returns to 1 only after every non-zero
      // index is filled once.
      if (pIndex == 1) {
        break;
      }
    }
    // 0 has no multiplicative inverse
    sBox[0] = 0x63;
  }

  static {
    for (int i = 0; i < 256; ++i) {
      int s = sBox[i] & 0xFF;
      invSBox[s] = (byte) i;
      // x2 = 02 * i
      int x2 = i << 1;
      if (x2 >= 0x100) {
        // 0x11B is the field's reduction polynomial; xoring it folds a 9-bit product back into a
        // byte, so each doubling needs its own fold.
        x2 ^= 0x11B;
      }
      // x4 = 04 * i
      int x4 = x2 << 1;
      if (x4 >= 0x100) {
        x4 ^= 0x11B;
      }
      // x8 = 08 * i
      int x8 = x4 << 1;
      if (x8 >= 0x100) {
        x8 ^= 0x11B;
      }
      // x9 = 09 * i
      int x9 = x8 ^ i;

      int column = (x2 ^ x4 ^ x8) << 24 | x9 << 16 | (x9 ^ x4) << 8 | x9 ^ x2;
      encTable0[s] = column;
      encTable1[s] = (column >>> 8) | (column << 24);
      encTable2[s] = (column >>> 16) | (column << 16);
      encTable3[s] = (column << 8) | (column >>> 24);
    }
  }

  static {
    // roundConstants[i] holds 02 to the power i in its top byte; i = 8 overflows to 0x100 and
    // folds to 0x1B, giving 0x1B000000, then 0x36000000 for i = 9.
    for (int i = 1, j = 1; i < 10; ++i) {
      j <<= 1;
      if (j >= 0x100) {
        j ^= 0x11B;
      }
      roundConstants[i] = j << 24;
    }
    roundConstants[0] = 1 << 24;  // j = 1
  }

  /**
   * Only 16-byte keys are accepted. numRounds must be at most 10: one round constant is used per
   * four words and the table holds ten.
   */
  public static int[] expandKey(byte[] initKey, int numRounds) throws IllegalArgumentException {
    if (initKey.length != 16) {
      throw new IllegalArgumentException();
    }
    // key
    int[] key = new int[(numRounds + 1) << 2];
    for (int i = 0, p = 0; i < 4; ++i) {
      // big-endian input
      key[i] = (initKey[p++] << 24) | ((initKey[p++] & 0xFF) << 16) |
          ((initKey[p++] & 0xFF) << 8) | (initKey[p++] & 0xFF);
    }
    // Key scheduling
    for (int i = 4, roundCt = 0, offset = 0, temp; i < key.length; ++i) {
      temp = key[i - 1];
      if (offset == 0) {  // multiple of block size (k)
        offset = 4;
        // The word is rotated left one byte with each byte passed through sBox.
        temp = (sBox[(temp >>> 16) & 0xFF] << 24 |
            ((sBox[(temp >>> 8) & 0xFF] & 0xFF) << 16) |
            ((sBox[temp & 0xFF] & 0xFF) << 8) |
            (sBox[temp >>> 24] & 0xFF)) ^ roundConstants[roundCt++];
      }
      key[i] = key[i - 4] ^ temp;
      --offset;
    }
    return encryptBlock(initKey, key, numRounds);
  }

  /**
   * Splits each byte into four 2-bit values, lowest bits first, row 0 from the lowest byte; 0xE4
   * there gives row 0 = {0, 1, 2, 3}.
   */
  public static byte[][] toBitPairs(int data) {
    byte[][] bitPairs = new byte[4][];
    for (int row = 0; row < 4; ++row) {
      int pair0 = data >>> (row * 8);
      bitPairs[row] = new byte[]{(byte) (pair0 & 0x3), (byte) ((pair0 >> 2) & 0x3),
          (byte) ((pair0 >> 4) & 0x3), (byte) ((pair0 >> 6) & 0x3)};
    }
    return bitPairs;
  }

  /**
   * Returns the round keys in reverse order, with every round key except the first and the last
   * passed through the inverse MixColumns step.
   */
  public static int[] encryptBlock(byte[] transposedInput, int[] key, int numRounds)
      throws IllegalArgumentException {
    if (transposedInput.length != 16) {
      throw new IllegalArgumentException();
    }
    int[] output = new int[4 * (numRounds + 1)];
    int outOffset = 0;
    int keyOffset = numRounds << 2;
    // last round key comes first, unchanged
    for (int i = 0; i < 4; ++i) {
      output[outOffset++] = key[keyOffset + i];
    }
    keyOffset -= 4;
    for (int roundCt = 1; roundCt < numRounds; ++roundCt) {
      for (int i = 0; i < 4; ++i) {
        int word = key[keyOffset + i];
        // sBox followed by the inverse tables leaves only the inverse MixColumns step
        output[outOffset++] = encTable3[sBox[word & 0xFF] & 0xFF] ^
            (encTable0[sBox[word >>> 24] & 0xFF] ^
                encTable1[sBox[(word >>> 16) & 0xFF] & 0xFF] ^
                encTable2[sBox[(word >>> 8) & 0xFF] & 0xFF]);
      }
      keyOffset -= 4;
    }
    // first round key comes last, unchanged
    for (int i = 0; i < 4; ++i) {
      output[outOffset++] = key[keyOffset + i];
    }
    return output;
  }
}
