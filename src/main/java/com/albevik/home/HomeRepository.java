/*
 * Supplies fixed sample home-screen data without any network call: three products and three
 * stores, where all the stores share one picture list. The data is wrapped in an observable so
 * callers subscribe to it as they would to a remote source.
 */
package com.albevik.home;

import com.albevik.home.model.HomeData;
import com.albevik.data.bean.Product;
import com.albevik.data.bean.Store;

import java.util.Arrays;
import java.util.List;

import rx.Observable;

public class HomeRepository {
    public Observable<HomeData> getHomeData() {
        // The instance method only delegates to the static builder, so both return equal data.
        return buildHomeData();
    }

    public static rx.Observable<HomeData> buildHomeData() {
        List<Product> products = Arrays.asList(new Product[]{
                Product.create("红葡萄", "http://www.succulents.example/wp-detail/uploads/2017/02/jiputao-1-330x200.jpg",
                        1000L,"8-10cm"),
                Product.create("秀燕", "http://www.succulents.example/wp-detail/uploads/2017/02/xiuyan1-330x200.jpg",
                        2000L,"8-10cm"),
                Product.create("草玉露", "http://www.succulents.example/wp-detail/uploads/2017/02/caoyulu1-330x200.jpg",
                        1000L,"8-10cm")
        });

        // This list is shared by all three stores, not copied for each.
        List<String> pictureList=Arrays.asList(new String[]{
                "http://www.succulents.example/wp-detail/uploads/2017/02/caoyulu1-330x200.jpg",
                "http://www.succulents.example/wp-detail/uploads/2017/02/xiuyan1-330x200.jpg",
                "http://www.succulents.example/wp-detail/uploads/2017/02/caoyulu1-330x200.jpg"
        });

        List<Store> stores = Arrays.asList(new Store[]{
                Store.create("https://f11.baidu.com/it/u=434253872,2902052087&fm=72", "销量122，关注12344","多肉之家",pictureList),
                Store.create("https://f11.baidu.com/it/u=434253872,2902052087&fm=72", "销量122，关注12344","淘宝多肉",pictureList),
                Store.create("https://f11.baidu.com/it/u=434253872,2902052087&fm=72", "销量122，关注12344","京东多肉",pictureList)
        });
        // The same product list fills both products and recommendProducts; just emits the single
        // HomeData to each subscriber and then completes.
        return rx.Observable.just(HomeData.create(products,products,stores));
    }
}
