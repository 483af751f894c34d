/*
 * Reply of getOrderCounts: BaseResult's status with an OrderCount as data. The nested class is
 * static and needs no outer instance, so a JSON converter can build it on its own.
 */
package com.dalvivia.tiantianling.model.ttl.taste;

import com.dalvivia.tiantianling.model.BaseResult;

public class OrderCountModel extends BaseResult {
    private OrderCount data;

    public OrderCount getData() {
        return data;
    }

    public void setData(OrderCount data) {
        this.data = data;
    }

    /**
     * The number of orders on the first three tabs of the order list.
     */
    public static class OrderCount {
        /**
         * Count for the first tab; count2 and count3 follow in tab order. All are primitive ints,
         * so a count the reply leaves out reads as 0.
         */
        private int count1;
        private int count2;
        private int count3;

        public int getCount1() {
            return count1;
        }

        public void setCount1(int count1) {
            this.count1 = count1;
        }

        public int getCount2() {
            return count2;
        }

        public void setCount2(int count2) {
            this.count2 = count2;
        }

        public int getCount3() {
            return count3;
        }

        public void setCount3(int count3) {
            this.count3 = count3;
        }
    }
}
