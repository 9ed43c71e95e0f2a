/*
 * Checks the address book's letter comparator by sorting models that carry only a first letter and
 * reading the letters back in sorted order.
 */
package app.picture;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.callevex.theater.dao.FriendModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The address book's letter order, run on the Android host with the app's linked resources. */
@RunWith(RobolectricTestRunner.class)
public class FriendModelComparatorTest {

    private static FriendModel friend(String letter) {
        FriendModel model = new FriendModel();
        model.setFirstLetter(letter);
        return model;
    }

    @Test
    public void sortsAtFirstThenLettersThenHashLast() {
        Application app = RuntimeEnvironment.getApplication();
        // Fails early if the application the runner loaded does not carry this label, before any
        // sorting is judged.
        assertEquals("Theater", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());

        List<FriendModel> friends = new ArrayList<>();
        // Shuffled input with a duplicate '#' shows that '@' goes before the letters, '#' goes
        // after them and equal keys stay together: expected @, A, B, C, #, #.
        for (String letter : new String[]{"#", "C", "@", "A", "#", "B"}) {
            friends.add(friend(letter));
        }
        Collections.sort(friends, FriendModelComparator.getInstance());
        List<String> letters = new ArrayList<>();
        for (FriendModel model : friends) {
            letters.add(model.getFirstLetter());
        }
        assertEquals(Arrays.asList("@", "A", "B", "C", "#", "#"), letters);
    }
}
