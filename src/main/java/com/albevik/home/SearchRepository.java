/*
 * Serves fixed local search data: hot and recent search terms, product results and a home data
 * snapshot. Except for the snapshot, each result is emitted after a 4000 ms delay so that callers
 * see a response that arrives later, like a network call would.
 */
package com.albevik.home;

import com.albevik.home.model.HomeData;
import com.albevik.data.bean.Product;
import com.albevik.data.bean.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class SearchRepository {

    public static Observable<List<String>> getHotSearches() {
        List<String> hotSearches = new ArrayList<>();
        // Builds ten entries, "热门搜索0" through "热门搜索9".
        for (int i = 0; i < 10; i++) {
            hotSearches.add("热门搜索" + i);
        }
        // Observable's delay runs on RxJava's computation scheduler by default, so the list
        // arrives off the subscribing thread.
        return Observable.<List<String>>just(hotSearches).delay(4000, TimeUnit.MILLISECONDS);
    }

    public static Observable<List<String>> getRecentSearches() {
        List<String> recentSearches = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Same pattern as the hot searches: ten entries numbered 0 to 9.
            recentSearches.add("最近搜索" + i);
        }
        return Observable.<List<String>>just(recentSearches).delay(4000, TimeUnit.MILLISECONDS);
    }

    /**
     * The keyword is ignored; every search returns the same three products after the delay.
     */
    public static Observable<ArrayList<Product>> searchProducts(String keyword) {
        return Observable.<ArrayList<Product>>just(buildProductList()).delay(4000, TimeUnit.MILLISECONDS);
    }

    /**
     * No delay here; the data matches HomeRepository.buildHomeData, including the same list being
     * used for products and recommendations.
     */
    public static Observable<HomeData> getHomeDataSnapshot() {
        List<Product> products = Arrays.asList(new Product[]{
                Product.create("红葡萄", "http://www.succulents.example/wp-detail/uploads/2017/02/jiputao-1-330x200.jpg",
                        1000L,"8-10cm"),
                Product.create("秀燕", "http://www.succulents.example/wp-detail/uploads/2017/02/xiuyan1-330x200.jpg",
                        2000L,"8-10cm"),
                Product.create("草玉露", "http://www.succulents.example/wp-detail/uploads/2017/02/caoyulu1-330x200.jpg",
                        1000L,"8-10cm")
        });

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
        return Observable.just(HomeData.create(products,products,stores));
    }

    /**
     * A new list is built on each call, so callers get separate instances.
     */
    private static ArrayList<Product> buildProductList() {
        List<Product> products = Arrays.asList(new Product[]{
                Product.create("红葡萄", "http://www.succulents.example/wp-detail/uploads/2017/02/jiputao-1-330x200.jpg",
                        1000L,"8-10cm"),
                Product.create("秀燕", "http://www.succulents.example/wp-detail/uploads/2017/02/xiuyan1-330x200.jpg",
                        2000L,"8-10cm"),
                Product.create("草玉露", "http://www.succulents.example/wp-detail/uploads/2017/02/caoyulu1-330x200.jpg",
                        1000L,"8-10cm")
        });

        // Arrays.asList returns a fixed-size view, so the items are copied into an ArrayList to
        // match the return type and allow resizing.
        ArrayList<Product> productList = new ArrayList<>();
        productList.addAll(products);
        return productList;
    }
}
