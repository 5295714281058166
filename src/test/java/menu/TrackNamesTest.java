package menu;

import static org.junit.Assert.assertEquals;

import j0.o_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 19: track names from a format, with the app's strings. */
@RunWith(RobolectricTestRunner.class)
public class TrackNamesTest {
    final MediaFormatDelegate names = new MediaFormatDelegate(RuntimeEnvironment.getApplication().getResources());

    static o_2 format(String mime, String codecs, String language, int roles) {
        o_2 f = new o_2();
        f.n = mime;
        f.k = codecs;
        f.d = language;
        f.f = roles;
        return f;
    }

    @Test
    public void videoNames() {
        o_2 hd = format("video/avc", null, null, 0);
        hd.u = 1920;
        hd.v = 1080;
        hd.j = 2500000;
        assertEquals("1920 × 1080, 2.50 Mbps", names.getTrackDescription(hd));
        // type from the codecs; role bits 2 and 0x40
        assertEquals("Alternate, CC", names.getTrackDescription(format(null, "avc1.64001f,mp4a.40.2", null, 0x42)));
        o_2 sized = format(null, null, null, 8);
        sized.u = 640;
        assertEquals("Commentary", names.getTrackDescription(sized)); // width alone makes video
    }

    @Test
    public void audioNames() {
        o_2 en = format("audio/mp4a-latm", null, "en", 0);
        en.D = 2;
        en.j = 128000;
        assertEquals("English, Stereo, 0.13 Mbps", names.getTrackDescription(en));
        String[] channels = {"", "Mono", "Stereo", "Surround sound", "Surround sound", "Surround sound",
                "Surround 5.1", "Surround 5.1", "Surround 7.1", "Surround sound"};
        for (int n = 0; n < channels.length; n++) {
            o_2 f = format(null, "mp4a.40.2", "fr", 4);
            f.D = n;
            String expected = "French, Supplementary" + (n == 0 ? "" : ", " + channels[n]);
            assertEquals(expected, names.getTrackDescription(f));
        }
        o_2 labelled = format(null, null, "und", 0);
        labelled.E = 48000; // sample rate alone makes audio
        labelled.b = "Director";
        assertEquals("Director", names.getTrackDescription(labelled));
    }

    @Test
    public void unknownNames() {
        assertEquals("Unknown", names.getTrackDescription(format("text/vtt", null, null, 0)));
        assertEquals("Unknown (und)", names.getTrackDescription(format("text/vtt", null, "und", 0)));
        assertEquals("Spanish", names.getTrackDescription(format("text/vtt", null, "es", 0)));
    }
}
