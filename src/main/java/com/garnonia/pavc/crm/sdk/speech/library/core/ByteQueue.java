/*
 * Queues bytes in FIFO order in a linked list of nodes, each holding its own copy of one offered
 * chunk plus a read index. Offers append whole chunks and reads drain across node boundaries, all
 * under one fair lock; emptied nodes go to a static pool of at most 100 shared by every queue and
 * are reused by later offers. The byte count lives in an AtomicInteger, so size reads it without
 * locking.
 */
package com.garnonia.pavc.crm.sdk.speech.library.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class ByteQueue implements IBuffer {
    private static final String TAG = "ByteQueue";
    /**
     * 当前队列中的数据字节数
     */
    private AtomicInteger size = new AtomicInteger(0);
    /**
     * 允许队列存储最大数据量
     */
    private int maxCapacity;
    /**
     * 队列锁
     */
    private final ReentrantLock lock;
    /**
     * Oldest node, read first; head and tail are both null when the queue is empty.
     */
    private Node head;
    private Node tail;

    /**
     * @param maxCapacity 允许存储的最大数据容量
     */
    public ByteQueue(int maxCapacity) {
        this.maxCapacity = maxCapacity;
        // A fair lock hands the lock to waiting threads in arrival order.
        lock = new ReentrantLock(true);
    }

    public ByteQueue(){
        this(Integer.MAX_VALUE);
    }

    /**
     * 将数据放入队列
     */
    public boolean offer(byte[] data) {
        return offer(data, 0, data.length);
    }

    /**
     * 将数据放入队列
     */
    public boolean offer(byte[] data, int offset, int length) {
        if (data == null || offset < 0 || length <= 0) {
            return false;
        }

        // The range offset to offset+length must fit inside data; for example, length 10 at offset
        // 5 in a 12-byte array is refused.
        if (data.length == offset || data.length < offset + length) {
            return false;
        }

        lock.lock();
        try {
            //如果队列容量超出范围，则不存储
            if (size.get() + length > maxCapacity) {
                // A chunk that would push the total over maxCapacity is refused whole; nothing is
                // partially stored.
                return false;
            }
            // The node copies the bytes, so the caller may reuse its array after offer returns.
            Node node = Node.obtain(data, offset, length);
            if (head == null) {
                head = node;
            } else {
                tail.next = node;
            }
            size.addAndGet(node.size());
            tail = node;
        } finally {
            lock.unlock();
        }
        return true;
    }

    @Override
    public int read(byte[] buffer, int length) {
        // Needs at least length bytes queued; with 3 bytes left and length 5 it returns -1 and
        // leaves the buffer untouched.
        if (buffer == null || buffer.length < length) {
            return -1;
        }
        lock.lock();
        try {
            clearHead();
            if (head == null || size.get() < length) {
                return -1;
            }
            // Delegates to read(buffer), which fills up to buffer.length bytes, not just length.
            return read(buffer);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int write(byte[] data) {
        return offer(data) ? data.length : -1;
    }

    @Override
    public int write(byte[] data, int offset, int length) {
        return offer(data, offset, length) ? length : -1;
    }

    @Override
    public int read(byte[] buffer) {
        lock.lock();
        try {
            clearHead();
            if (head == null) {
                return -1;
            }
            int sum = 0;
            while (head != null) {
                // Each pass copies as much of the head node as fits; with 9-byte nodes and a
                // 5-byte buffer, the first read takes 5 bytes, and the next takes the remaining 4
                // plus 1 from the following node.
                sum += head.read(buffer, sum, buffer.length - sum);
                clearHead();
                if (sum == buffer.length) {
                    break;
                }
            }
            size.addAndGet(-sum);
            return sum;
        } finally {
            lock.unlock();
        }
    }

    /**
     * The lock is reentrant, so callers that already hold it can call this.
     */
    private void clearHead() {
        lock.lock();
        try {
            while (head != null && head.size() <= 0) {
                Node p = head;
                head = head.next;
                //回收node
                p.recycle();
            }
            // Keeps head and tail both null when empty, so tail never points at a node already in
            // the pool.
            if (head == null) {
                tail = null;
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int size() {
        return size.get();
    }

    @Override
    public void clean() {
        lock.lock();
        try {
            while (head != null) {
                Node p = head;
                head = head.next;
                //回收node
                p.recycle();
            }
            size.set(0);
            head = tail = null;
        } finally {
            lock.unlock();
        }
    }

    public static void clearCache(){
        Node.clear();
    }


    private static class Node {
        //数据
        byte[] data;
        //标记当前数据的读取位置
        int index;
        //指向下一个节点
        Node next = null;

        Node(byte[] data, int offset, int length) {
            set(data, offset, length);
            index = 0;
        }

        void set(byte[] data, int offset, int length) {
            // A pooled node keeps its array when the new chunk has the same length, which avoids
            // an allocation; otherwise a new array is made.
            if (this.data == null || this.data.length != length) {
                this.data = new byte[length];
            }
            System.arraycopy(data, offset, this.data, 0, length);
        }

        /**
         * 读入buffer
         *
         * @param buffer
         * @return 读入数量
         */
        int read(byte[] buffer, int offset) {
            int length = size() >= buffer.length - offset ? buffer.length - offset : size();
            System.arraycopy(data, index, buffer, offset, length);
            index += length;
            return length;
        }

        int read(byte[] buffer, int offset, int length) {
            // Caps length at the node's unread bytes and advances index by what was copied.
            length = size() >= length ? length : size();
            System.arraycopy(data, index, buffer, offset, length);
            index += length;
            return length;
        }

        /**
         * 当前节点可读数量
         *
         * @return
         */
        int size() {
            return data.length - index;
        }


        // ---------------------回收机制START------------------------

        private static Node sPool;
        private static int sPoolSize;

        /**
         * At most 100 nodes are kept; extra nodes are left for garbage collection.
         */
        private static final int maxPool = 100;

        private static ReentrantLock sLock = new ReentrantLock(true);

        void recycle() {
            // tryLock means a contended pool is skipped: the node is simply not pooled.
            if (sLock.tryLock()) {
                if (sPoolSize < maxPool) {
                    index = 0;
                    //加入回收池
                    next = sPool;
                    sPool = this;
                    sPoolSize++;
                }
                sLock.unlock();
            }
        }

        static void clear(){
            sPoolSize = 0;
            sPool = null;
        }

        static Node obtain(byte[] data, int offset, int length) {
            Node node;
            // If the pool lock is busy or the pool is empty, a fresh node is allocated instead.
            if (sLock.tryLock()) {
                if (sPool != null) {
                    //从回收池中取数据
                    node = sPool;
                    sPool = sPool.next;
                    node.next = null;
                    node.set(data, offset, length);
                    sPoolSize--;
                    sLock.unlock();
                    return node;
                }
                sLock.unlock();
            }
            return new Node(data, offset, length);
        }
        // ---------------------回收机制End-------------------------
    }


    /**
     * Demo: 7 chunks of 9 bytes give 63; 12 reads of 5 bytes take 60, then the last 3 bytes are
     * fewer than 5, so the remaining reads print -1 with the previous buffer contents.
     */
    public static void main(String[] args) {
        ByteQueue queue = new ByteQueue();
        queue.offer(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9}); 	    //9
        queue.offer(new byte[]{11, 12, 13, 14, 15, 16, 17, 18, 19});//9
        queue.offer(new byte[]{21, 22, 23, 24, 25, 26, 27, 28, 29}); //9
        queue.offer(new byte[]{31, 32, 33, 34, 35, 36, 37, 38, 39}); //9
        queue.offer(new byte[]{21, 22, 23, 24, 25, 26, 27, 28, 29}); //9
        queue.offer(new byte[]{11, 12, 13, 14, 15, 16, 17, 18, 19});//9
        queue.offer(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9});             //9

        System.out.println(queue.size);

        byte[] buffer = new byte[5];
        for (int i = 0; i < 15; i++) {
            System.out.print("read=" + queue.read(buffer, buffer.length) + "==>");
            for (int x : buffer) {
                System.out.print(x + " ");
            }
            System.out.println("<==size=" + queue.size);
        }
    }
}
