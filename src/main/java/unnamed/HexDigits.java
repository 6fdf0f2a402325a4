package unnamed;

import java.util.Arrays;

public abstract class HexDigits {
    // Maps the ASCII digits and letters to the values 0-35; every other character maps to -1.
    public static final byte[] HEX_VALUES;

    static {
        // Callers must keep character codes below 128; 'A' and 'a' both map to 10.
        byte[] decodabet = new byte[128];
        Arrays.fill(decodabet, (byte) -1);
        for (int digit = 0; digit < 10; digit++) {
            decodabet['0' + digit] = (byte) digit;
        }
        for (int letter = 0; letter < 26; letter++) {
            byte value = (byte) (letter + 10);
            decodabet['A' + letter] = value;
            decodabet['a' + letter] = value;
        }
        HEX_VALUES = decodabet;
    }
}
