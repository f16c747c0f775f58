package nc.bs.pub.mobile;

import nc.vo.pub.mobile.ReceivedSmsVO;

/**
 * 短信服务基类。服务实现不一定是短信，而是类似短信形式的信息
 * 除了发送信息外，还能够接受其它节点发送过来的信息。
 */
public abstract class ShortMessageService {
    /**
     * 初始化短信服务
     * @return boolean
     */
    public abstract boolean initialize();
    /**
     * 接受短信
     * @return nc.vo.pub.mobile.ReceivedSmsVO[]
     */
    public abstract ReceivedSmsVO[] receiveMessages();
    /**
     * 发送短信
     * @param mobile java.lang.String
     * @param message java.lang.String
     * @return java.lang.Object
     */
    public abstract Object sendMessage(String mobile, String message);
    /**
     * 发送短信
     * @param mobile java.lang.String
     * @param subject java.lang.String 短消息标题
     * @param message java.lang.String 短消息内容
     * @return java.lang.Object
     */
    public abstract Object sendMessage(String mobile, String subject, String message);
    /**
     * 批量发送短信
     * @param mobiles java.lang.String[]
     * @param message java.lang.String
     * @return java.lang.Object
     */
    public abstract Object sendMessages(String[] mobiles, String message);
    /**
     * 批量发送短信
     * @param mobiles java.lang.String[]
     * @param subject java.lang.String
     * @param message java.lang.String[]
     * @return java.lang.Object
     */
    public abstract Object sendMessages(String[] mobiles, String subject, String[] message);
    /**
     * 群发短信
     * (特定给不同的人发送不同的短信内容)
     * @param mobiles java.lang.String[][]
     * @param message java.lang.String[]
     * @return java.lang.Object
     */
    public abstract Object sendMessages(String[][] mobiles, String[] message);
}
