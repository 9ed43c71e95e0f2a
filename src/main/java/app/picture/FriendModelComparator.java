/*
 * Orders FriendModel items by first letter alone, with "@" ahead of everything and "#" after
 * everything else.
 */
package app.picture;

import com.callevex.theater.dao.FriendModel;

import java.util.Comparator;

public class FriendModelComparator implements Comparator {

    public static FriendModelComparator instance;

    public static FriendModelComparator getInstance() {
        if (instance == null) {
            instance = new FriendModelComparator();
        }
        return instance;
    }

    public int compareFriends(FriendModel customer, FriendModel customer2) {
        // 按首字母排序，"@" 排在最前，"#" 排在最后
        if (customer.getFirstLetter().equals(customer2.getFirstLetter())) {
            // Equal letters compare as 0, so models with the same letter keep their relative order
            // under a stable sort such as List.sort.
            return 0;
        }
        if (customer.getFirstLetter().equals("@") || customer2.getFirstLetter().equals("#")) {
            return -1;
        } else if (customer.getFirstLetter().equals("#") || customer2.getFirstLetter().equals("@")) {
            return 1;
        } else {
            // Other letters use String.compareTo, which compares char values, so "A" comes before
            // "B" and uppercase comes before lowercase.
            return customer.getFirstLetter().compareTo(customer2.getFirstLetter());
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareFriends((FriendModel) o1, (FriendModel) o2);
    }
}
