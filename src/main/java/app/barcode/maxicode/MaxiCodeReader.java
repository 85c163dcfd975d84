package app.barcode.maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements Reader {

    /**
     * A MaxiCode symbol is sampled as a grid 30 modules wide and 33 rows high.
     */
    private static final int MATRIX_WIDTH = 30;
    private static final int MATRIX_HEIGHT = 33;
    /**
     * Pure-image sampling never locates finder points, so results always carry this empty array.
     */
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    private final Decoder decoder = new Decoder();

    /**
     * Locates and decodes a MaxiCode in an image.
     *
     * @return the decoded result
     * @throws NotFoundException if a MaxiCode cannot be found
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // Same as decoding with no hints.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?>
            hints) throws NotFoundException, ChecksumException, FormatException {
        // Only pure, upright, unskewed images are handled; see sampleBits.
        BitMatrix bits = sampleBits(image.getBlackMatrix());
        DecoderResult decoderResult = decoder.decode(bits, hints);
        Result result = new Result(decoderResult.getText(),
                decoderResult.getRawBytes(),
                NO_POINTS,
                BarcodeFormat.MAXICODE);
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.getErrorsCorrected());
        String ecLevel = decoderResult.getECLevel();
        // The level is optional; when absent, that metadata key is left out.
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * This reader keeps no per-image state of its own to clear.
     */
    @Override
    public void reset() {
        // do nothing
    }

    /**
     * This method detects a code in a "pure" image -- that is, pure monochrome image
     * which contains only an unrotated, unskewed, image of a code, with some white border
     * around it.
     */
    private static BitMatrix sampleBits(BitMatrix image) throws NotFoundException {

        // Upright bounding box
        int[] enclosingRectangle = image.getEnclosingRectangle();
        // An all-white image has no enclosing rectangle, so it is reported as not found.
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        BitMatrix bits = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);
        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            // Samples the middle of each row band; with height 66, y=0 gives offset 1 and y=32
            // gives 65.
            int iy = top + Math.min((y * height + (height / 2)) / MATRIX_HEIGHT, height - 1);
            // With width 60 on odd row 1, x=29 computes 60, which is capped to 59.
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                // Odd rows are shifted by half a module; capped so the sample
                // cannot walk off the image at the right boundary.
                int ix = left +
                        Math.min((x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH,
                                width - 1);
                if (image.get(ix, iy)) {
                    bits.v(x, y);
                }
            }
        }
        return bits;
    }

}
