/*
 * Tag-based event bus built on RxJava PublishSubjects. register adds a new subject to the list
 * kept for its tag. post hands content to every subject under that tag whose event class accepts
 * it. unRegister removes one subject and drops the tag once its list is empty. The map and the
 * lists are concurrent collections, so the unsynchronized post can iterate while register and
 * unRegister change them.
 */
package com.dalvivia.common.rxbus;

import com.dalvivia.common.utils.EmptyUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class RxBus {
    //定义一个装载Subject(主题)的字典，键为event的tag
    private Map<String, List<SuperSubject>> subjectMapper = new ConcurrentHashMap<>();
    private static RxBus instance;

    public static RxBus getInstance() {
        // Creates the bus on first use, and checks again inside the lock so that two racing
        // threads cannot both create one.
        if (null == instance) {
            synchronized (RxBus.class) {
                if (null == instance) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    private RxBus() {
    }

    /**
     * Synchronized so that two first registrations for the same tag cannot each put their own list
     * and lose one of them.
     */
    public synchronized <T> SuperSubject<T> register(String tag, Class<T> clazz) {
        List<SuperSubject> subjectList = subjectMapper.get(tag);
        if (null == subjectList) {
            subjectList = new CopyOnWriteArrayList<>();
            subjectMapper.put(tag, subjectList);
        }

        // Each call gets its own PublishSubject, so registering a tag twice delivers each post
        // twice. A subject only sees events posted after a subscriber attaches.
        Subject<T, T> subject = PublishSubject.create();
        SuperSubject tSuperSubject = new SuperSubject(clazz, subject, tag);
        subjectList.add(tSuperSubject);
        return tSuperSubject;
    }

    public synchronized void unRegister(SuperSubject tRxSuperSubject) {
        List<SuperSubject> subjects = subjectMapper.get(tRxSuperSubject.getTag());
        if (null != subjects) {
            subjects.remove(tRxSuperSubject);
            // Dropping empty lists keeps tags with no subjects out of the map, so post finds
            // nothing for them.
            if (EmptyUtils.isEmpty(subjects)) {
                subjectMapper.remove(tRxSuperSubject.getTag());
            }
        }
    }

    public void post(String tag, Object content) {
        //根据tag匹配分发事件
        List<SuperSubject> subjectList = subjectMapper.get(tag);
        if (!EmptyUtils.isEmpty(subjectList)) {
            for (SuperSubject subject : subjectList) {
                // For example, a subject registered with String.class that receives post(tag, 5)
                // gets a printed "Type mismatch" trace instead of the event, while other subjects
                // under the tag still receive it. Null content never matches.
                if (subject.getGenericClass().isInstance(content)) {
                    //校验泛型,offer
                    subject.getSubject().onNext(content);
                } else {
                    new Exception("Type mismatch").printStackTrace();
                }
            }
        }
    }
}
