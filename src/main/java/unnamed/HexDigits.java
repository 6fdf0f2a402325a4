package unnamed;

import java.util.Arrays;

public abstract class HexDigits {
    // Maps the ASCII digits and letters to the values 0-35; every other character maps to -1.
    public static final byte[] HEX_VALUES;

    static {
        // Callers must keep character codes below 128; 'A' (65) and 'a' (97) both map to 10.
        byte[] decodabet = new byte[128];
        Arrays.fill(decodabet, (byte) -1);
        for (int i2 = 0; i2 < 10; i2++) {
            decodabet[i2 + 48] = (byte) i2;
        }
        for (int i3 = 0; i3 < 26; i3++) {
            byte b2 = (byte) (i3 + 10);
            decodabet[i3 + 65] = b2;
            decodabet[i3 + 97] = b2;
        }
        HEX_VALUES = decodabet;
    }
}
